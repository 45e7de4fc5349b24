/*
 * Broadcast receiver that updates a payment-order screen from three intent actions. The WeChat
 * success and fail actions set the screen's payStatus field to 2 and 3, and the pay-password
 * action starts a user-info request. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderResultReceiver extends BroadcastReceiver {
    final PayOrderActivity payOrderActivity;

    public PayOrderResultReceiver(PayOrderActivity payOrderActivity) {
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("order.wechat.success")) {
            this.payOrderActivity.payStatus = 2;
        } else if (intent.getAction().equals("order.wechat.fail")) {
            this.payOrderActivity.payStatus = 3;
        } else if (intent.getAction().equals("com.zj360.PAY_PWD")) {
            // The user-info result is delivered to the screen's balanceCallBack, not to this
            // receiver.
            new Api(this.payOrderActivity.balanceCallBack, this.payOrderActivity.mApp).getUserInfo();
        }
    }
}
