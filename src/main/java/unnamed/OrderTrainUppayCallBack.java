/*
 * Parses a pay-info reply into payStatus and passes a non-null payinfo to activity.uppay. Failure
 * text containing 商旅 becomes a generic message saying pay info could not be fetched; other failure
 * text shows unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderTrainViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderTrainUppayCallBack extends CallBack
{
	final OrderTrainViewActivity activity;

	public OrderTrainUppayCallBack(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onSuccess(String data)
	{
		Gson gson = new Gson();
		try
		{
			// An empty reply parses to null, and the exception from reading payinfo is only
			// logged.
			activity.payStatus = gson.fromJson(data, OrderIsPay.class);
			if(activity.payStatus.payinfo!=null)
			{
				String out_trade_no = activity.payStatus.payinfo;
				activity.uppay(activity.payStatus.payinfo);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void onFailure(String paramString)
	{
		super.onFailure(paramString);
		if (paramString.contains("商旅"))
		{
			activity.showMessage("获取支付信息失败");
		}
		else
		{
			activity.showMessage(paramString);
		}
	}
}
