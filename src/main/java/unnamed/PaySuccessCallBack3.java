/*
 * Completes a successful payment. A success message is shown, the order list screen opens when
 * flag is 0, and point and order update broadcasts are sent before the payment screen closes.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderSenceyListActivity;
import com.zj360.app.scenery.PayOrderActivity;

public final class PaySuccessCallBack3 extends CallBack {
    final PayOrderActivity activity;

    public PaySuccessCallBack3(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        activity.showMessage("支付成功");
        if (activity.flag == 0) {
            Intent intent = new Intent(activity.mContext, OrderSenceyListActivity.class);
            activity.startActivity(intent);
        }
        activity.sendBroadcast("zj360.point.update");
        activity.sendBroadcast("zj360.order.update");
        activity.finish();
    }

    /**
     * A failure only defers to the base CallBack, so the screen stays open.
     */
    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
