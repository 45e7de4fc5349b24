/*
 * Broadcast receiver that reloads the hotel order detail on either "order.wechat.success" or
 * "order.success". Both actions send the same hotelsorderInfo request for the activity's order
 * number, and activity.orderInfoCallBack handles the reply. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderHotelViewActivity;

public final class HotelOrderRefreshReceiver extends BroadcastReceiver {

	final OrderHotelViewActivity activity;

	public HotelOrderRefreshReceiver(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("order.wechat.success")) {
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.hotelsorderInfo(activity.orderSn);
		} else if (intent.getAction().equals("order.success")) {
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.hotelsorderInfo(activity.orderSn);
		}
	}
}
