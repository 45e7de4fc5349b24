/*
 * Ends the payment flow once the server confirms it. A success message is shown, and the order
 * list screen is opened only when fromOrderList is 0. Point and order update actions are broadcast
 * so that receivers can refresh, and then the payment activity closes.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.order.OrderFlowerListActivity;

public final class PayOrderSuccessCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public PayOrderSuccessCallBack2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        this.activity.showMessage("支付成功");
        if (this.activity.fromOrderList == 0) {
            Intent intent = new Intent(this.activity.mContext, OrderFlowerListActivity.class);
            this.activity.startActivity(intent);
        }
        this.activity.sendBroadcast("zj360.point.update");
        this.activity.sendBroadcast("zj360.order.update");
        this.activity.finish();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
