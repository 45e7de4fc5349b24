/*
 * After a successful cancel it shows a message and broadcasts zj360.order.cancal, the action
 * OrderTrainListRefreshReceiver refreshes on. It then reloads the order through trainInfoCallBack
 * and dismisses loading. On failure it shows the server text and dismisses loading.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainCancelCallBack extends CallBack
{
	final OrderTrainViewActivity activity;

	public OrderTrainCancelCallBack(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onSuccess(String data)
	{
		activity.showMessage("取消订单成功");
		activity.sendBroadcast("zj360.order.cancal");
		new Api(activity.trainInfoCallBack, activity.mApp).trainInfo(activity.orderSn);
		activity.dismissLoadingLayout();
	}

	public void onFailure(String paramString)
	{
		super.onFailure(paramString);
		activity.showMessage(paramString);
		activity.dismissLoadingLayout();
	}
}
