/*
 * Turns broadcasts into payment-screen state. The success action sets payState to 2 and the
 * failure action sets it to 3. The pay-password action fetches user info again, with the reply
 * going to wechatCallBack.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderResultReceiver2 extends BroadcastReceiver {
    final PayOrderActivity activity;

    public PayOrderResultReceiver2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only these three actions are matched; any other action leaves payState and the activity
        // as they are.
        String action = intent.getAction();
        if (action.equals("order.wechat.success")) {
            this.activity.payState = 2;
        } else if (action.equals("order.wechat.fail")) {
            this.activity.payState = 3;
        } else if (action.equals("com.zj360.PAY_PWD")) {
            new Api(this.activity.wechatCallBack, this.activity.mApp).getUserInfo();
        }
    }
}
