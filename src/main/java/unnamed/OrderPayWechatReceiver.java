/*
 * Broadcast receiver that turns a WeChat payment result into a payStatus code on the activity. The
 * success action gives 2 and the failure action gives 3. Any other action leaves payStatus
 * unchanged. The intent must carry an action, since getAction is compared directly.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayWechatReceiver extends BroadcastReceiver {

	final OrderPayActivity activity;

	public OrderPayWechatReceiver(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("order.wechat.success")) {
			activity.payStatus = 2;
		} else {
			if (intent.getAction().equals("order.wechat.fail")) {
				activity.payStatus = 3;
			}
		}
	}
}
