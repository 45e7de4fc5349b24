/*
 * Parses a pay-info reply into payStatus and passes a non-null payinfo to activity.wxpay. Failure
 * text containing 商旅 becomes a generic message that pay info could not be fetched; other text
 * shows as is.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderTrainViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderTrainPayInfoCallBack extends CallBack
{
	final OrderTrainViewActivity activity;

	public OrderTrainPayInfoCallBack(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onSuccess(String data)
	{
		Gson gson = new Gson();
		try
		{
			// An empty reply gives a null payStatus; the resulting exception is only logged.
			activity.payStatus = gson.fromJson(data, OrderIsPay.class);
			if(activity.payStatus.payinfo!=null)
			{
				activity.wxpay(activity.payStatus.payinfo);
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
