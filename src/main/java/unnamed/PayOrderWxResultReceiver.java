/*
 * Records the WeChat result on PayOrderActivity: order.wechat.success sets payState 2 and
 * order.wechat.fail sets 3. Any other action leaves payState as it was, for example 1 set at
 * submission.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderWxResultReceiver extends BroadcastReceiver {
	final PayOrderActivity activity;

	public PayOrderWxResultReceiver(PayOrderActivity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onReceive(Context paramContext, Intent paramIntent) {
		if (paramIntent.getAction().equals("order.wechat.success"))
			this.activity.payState = 2;
		else if (paramIntent.getAction().equals("order.wechat.fail"))
			this.activity.payState = 3;
	}
}
