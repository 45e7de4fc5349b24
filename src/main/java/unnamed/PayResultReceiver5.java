/*
 * Receives payment broadcasts for the payment screen. The wechat success action sets payState to 2
 * and the wechat failure action sets it to 3. The pay password action reloads the user info, which
 * PayClickListener2 checks before a balance payment.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.PayOrderActivity;

public final class PayResultReceiver5 extends BroadcastReceiver {
    final PayOrderActivity activity;

    public PayResultReceiver5(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("order.wechat.success")) {
            activity.payState = 2;
        } else if (intent.getAction().equals("order.wechat.fail")) {
            activity.payState = 3;
        } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
            new Api(activity.userInfoCallBack, activity.mApp).getUserInfo();
        }
    }
}
