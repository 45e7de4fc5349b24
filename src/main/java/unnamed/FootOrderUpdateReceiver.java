/*
 * Relays order broadcasts to the foot order view. A WeChat success, a zj360.order.update or an
 * order success each reload the order with Api.massageOrderInfo, and massageCallBack receives the
 * reply. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFootViewActivity;

public final class FootOrderUpdateReceiver extends BroadcastReceiver {
	final OrderFootViewActivity activity;

	public FootOrderUpdateReceiver(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The action must not be null, because equals is called on it.
		if (intent.getAction().equals("order.wechat.success")) {
			// 刷新数据
			Api api = new Api(activity.massageCallBack, activity.mApp);
			api.massageOrderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.wechat.fail")) {
			// A WeChat failure sends no request and only sets state to 3.
			activity.state = 3;
		} else if (intent.getAction().equals("zj360.order.update")) {
			// 刷新数据
			Api api = new Api(activity.massageCallBack, activity.mApp);
			api.massageOrderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.success")) {
			// 刷新数据
			Api api = new Api(activity.massageCallBack, activity.mApp);
			api.massageOrderInfo(activity.orderSn);
		}
	}
}
