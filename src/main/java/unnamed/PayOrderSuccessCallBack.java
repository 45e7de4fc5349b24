/*
 * Request callback for a finished payment. On success it shows a message, opens the order list
 * only when the screen's flag is 0, sends the point-update and order-update broadcasts, then
 * finishes the payment screen. Failure is left to the base CallBack.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.order.OrderBeautyListActivity;

public final class PayOrderSuccessCallBack extends CallBack {
    final PayOrderActivity payOrderActivity;

    public PayOrderSuccessCallBack(PayOrderActivity payOrderActivity) {
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String paramsJson) {
        this.payOrderActivity.showMessage("支付成功");
        if (this.payOrderActivity.flag == 0) {
            Intent intent = new Intent(this.payOrderActivity.mContext, OrderBeautyListActivity.class);
            this.payOrderActivity.startActivity(intent);
        }
        // Both broadcasts go out before finish(), so listening screens can refresh points and
        // orders while this one closes.
        this.payOrderActivity.sendBroadcast("zj360.point.update");
        this.payOrderActivity.sendBroadcast("zj360.order.update");
        this.payOrderActivity.finish();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
