/*
 * Reloads the train order's details when a payment-success broadcast arrives, by sending trainInfo
 * for the activity's orderSn with trainInfoCallBack handling the reply.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderSuccessReceiver extends BroadcastReceiver {
	final OrderTrainViewActivity activity;

	public OrderSuccessReceiver(OrderTrainViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The WeChat action and the general success action trigger the same request; any other
		// action is ignored.
		if (intent.getAction().equals("order.wechat.success")) {
			Api api = new Api(activity.trainInfoCallBack, activity.mApp);
			api.trainInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.success")) {
			Api api = new Api(activity.trainInfoCallBack, activity.mApp);
			api.trainInfo(activity.orderSn);
		}
	}
}
