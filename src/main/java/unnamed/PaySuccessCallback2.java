/*
 * Handles the server's reply to a payment-success report for a PayOrder3Activity. On success it
 * shows a success message, may open the order list, sends the point and order update broadcasts
 * and closes the screen. On failure it runs the base CallBack handling, then shows the error text.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrder3Activity;

public final class PaySuccessCallback2 extends CallBack {

    final PayOrder3Activity activity;

    public PaySuccessCallback2(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        this.activity.showMessage("支付成功");
        // Only sourceType 0 opens the order list. Other sources just close this screen.
        if (this.activity.type == 0) {
            final Intent intent = new Intent(this.activity.mContext, OrderShopListActivity.class);
            // The activity's buyTypeFlag is passed on to the order list under the "buyType" extra.
            intent.putExtra("buyType", this.activity.buyTypeFlag);
            this.activity.startActivity(intent);
        }
        // Both update broadcasts go out before finish(), whatever the sourceType.
        this.activity.sendBroadcast("zj360.point.update");
        this.activity.sendBroadcast("zj360.order.update");
        this.activity.finish();
    }

    @Override
    public final void onFailure(final String errorMsg) {
        super.onFailure(errorMsg);
        // On failure the activity is not finished and no update broadcast is sent, so the payment
        // screen stays open.
        this.activity.showMessage(errorMsg);
    }
}
