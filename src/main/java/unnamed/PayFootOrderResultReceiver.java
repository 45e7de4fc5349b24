/*
 * Broadcast receiver for PayFootOrderActivity. It records WeChat payment outcomes in resultState
 * and reloads the user info after a pay-password change.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderResultReceiver extends BroadcastReceiver {
	public PayFootOrderResultReceiver(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// WeChat results only set resultState (2 for success, 3 for failure). A pay-password
		// change reloads the user info.
		if (intent.getAction().equals("order.wechat.success")) {
			// PayFootOrderSubmitClickListener sets resultState to 1 when WeChat pay starts; these
			// broadcasts overwrite that value.
			this.activity.resultState = 2;
		} else if (intent.getAction().equals("order.wechat.fail")) {
			this.activity.resultState = 3;
		} else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
			// The reload goes to balanceCallBack, which replaces userResponse so the next submit
			// sees the new pay_pwd and balance.
			new Api(this.activity.balanceCallBack, this.activity.mApp).getUserInfo();
		}
	}

	final PayFootOrderActivity activity;
}
