/*
 * Relays order broadcasts to the food order view. A WeChat success, a zj360.order.update or an
 * order success each reload the order with Api.resOrderInfo, and the activity's resCallBack
 * receives the reply. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodViewActivity;

public final class FoodOrderUpdateReceiver extends BroadcastReceiver {
	final OrderFoodViewActivity activity;

	public FoodOrderUpdateReceiver(OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The action must not be null, because equals is called on it.
		if (intent.getAction().equals("order.wechat.success")) {
			// 刷新数据
			Api api = new Api(activity.resCallBack, activity.mApp);
			api.resOrderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.wechat.fail")) {
			// A WeChat failure sends no request and only sets the flag.
			activity.refreshState = 3;
		} else if (intent.getAction().equals("zj360.order.update")) {
			// 刷新数据
			Api api = new Api(activity.resCallBack, activity.mApp);
			api.resOrderInfo(activity.orderSn);

		} else if (intent.getAction().equals("order.success")) {
			// 刷新数据
			Api api = new Api(activity.resCallBack, activity.mApp);
			api.resOrderInfo(activity.orderSn);
		}
	}
}
