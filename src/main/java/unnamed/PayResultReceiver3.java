/*
 * Reacts to payment broadcasts for PayOrderActivity. The wechat success and fail actions set
 * payResultState to 2 and 3. The PAY_PWD action starts getUserInfo through userBalanceCallBack to
 * refresh the user's data.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayResultReceiver3 extends BroadcastReceiver {
    final PayOrderActivity activity;

    public PayResultReceiver3(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // PayOrderClickListener sets state 1 when it sends the method-1 request, so these values
        // record that request's outcome.
        if (intent.getAction().equals("order.wechat.success")) {
            activity.payResultState = 2;
        } else if (intent.getAction().equals("order.wechat.fail")) {
            activity.payResultState = 3;
        } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
            new Api(activity.userBalanceCallBack, activity.mApp).getUserInfo();
        }
    }
}
