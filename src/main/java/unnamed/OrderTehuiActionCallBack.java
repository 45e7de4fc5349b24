/*
 * Handles the server reply to a cancel or refund request on the order shown by
 * OrderTehuiViewActivity. It shows a message chosen by tabIndex, reloads the order through
 * hotelOrderInfo into loadCallBack, and broadcasts an order update.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiActionCallBack extends CallBack
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiActionCallBack(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onSuccess(String data)
	{
		Gson gson = new Gson();
		try
		{
			// tabIndex is set before the request: OrderTehuiCancelOrderClickListener sets 1 and
			// OrderTehuiRefundClickListener sets 2. Any other value shows no message but still
			// reloads.
			if(activity.tabIndex==1)
			{
				 activity.showMessage("订单取消成功");
			}	
			else if(activity.tabIndex==2)
			{
				 activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
			}
			new Api(activity.loadCallBack, activity.mApp).hotelOrderInfo(activity.orderSn);
			// OrderTehuiRefreshReceiver handles this action by requesting the order again.
			Intent intent2 = new Intent("zj360.order.update");
			intent2.putExtra("type", 21);
			activity.sendBroadcast(intent2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void onFailure(String paramString)
	{
		super.onFailure(paramString);
		activity.showMessage(paramString);
	}
}
