/*
 * Broadcast receiver for payment results and pay-password changes. Two actions set the activity's
 * payState to 2 or 3. A third action reloads user info through userInfoCallBack. Any other action
 * is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.fun.PayFunOrderActivity;

public final class PayFunOrderResultReceiver extends BroadcastReceiver {
  final PayFunOrderActivity activity;

  public PayFunOrderResultReceiver(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("order.wechat.success")) {
      // PayFunOrderSubmitClickListener sets payState to 1 when it submits payType 1; these
      // branches overwrite that value.
      this.activity.payState = 2;
    } else if (intent.getAction().equals("order.wechat.fail")) {
      this.activity.payState = 3;
    } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
      // Pay password changed: reload the user info
      Api api = new Api(this.activity.userInfoCallBack, this.activity.mApp);
      api.getUserInfo();
    }
  }
}
