/*
 * Receiver on the KTV order detail screen. "order.wechat.success", "zj360.order.update" and
 * "order.success" each reload the order detail through ktvOrderInfo with orderInfoCallBack.
 * "order.wechat.fail" only sets payState to 3, without reloading. A "zj360.order.update" sent by
 * the refund callback therefore also triggers a reload here when this receiver is registered for
 * that action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderStatusReceiver extends BroadcastReceiver {

	final OrderKTVViewActivity activity;

	public KtvOrderStatusReceiver(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("order.wechat.success")) {
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.ktvOrderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.wechat.fail")) {
			activity.payState = 3;
		} else if (intent.getAction().equals("zj360.order.update")) {
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.ktvOrderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.success")) {
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.ktvOrderInfo(activity.orderSn);
		}
	}
}
