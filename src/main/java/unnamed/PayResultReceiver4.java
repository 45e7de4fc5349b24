/*
 * Broadcast receiver for PayOrderActivity that records an external payment result in payState, 2
 * for the success action and 3 for the failure action, and on the pay-password action reloads user
 * info through walletCallBack. Each branch is exclusive; unknown actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.PayOrderActivity;

public final class PayResultReceiver4 extends BroadcastReceiver {
	final PayOrderActivity activity;

	public PayResultReceiver4(PayOrderActivity payOrderActivity) {
		super();
		activity = payOrderActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("order.wechat.success")) {
			activity.payState = 2;

			return;
		}

		if (intent.getAction().equals("order.wechat.fail")) {
			activity.payState = 3;

			return;
		}
		if (intent.getAction().equals("com.zj360.PAY_PWD")) {
			Api api = new Api(activity.walletCallBack, activity.mApp);
			api.getUserInfo();
		}
	}
}
