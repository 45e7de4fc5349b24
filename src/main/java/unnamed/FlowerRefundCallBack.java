/*
 * Handles the result of the flower order's refund request. On success it reloads the order through
 * orderInfoCallBack and broadcasts the order-update action with type 17, which
 * FlowerListUpdateReceiver and FlowerOrderReceiver handle. On failure it shows the message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerRefundCallBack extends CallBack {
    final OrderFlowerViewActivity activity;

    public FlowerRefundCallBack(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        new Gson();
        try {
            // The refund-submitted message appears only when retryCount is 2, which
            // FlowerOrderActionClick sets for a refund tap. Other values skip the message but
            // still reload and broadcast.
            if (this.activity.retryCount != 1) {
                if (this.activity.retryCount == 2) {
                    this.activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
                }
            }
            new Api(this.activity.orderInfoCallBack, this.activity.mApp).flowerOrderInfo(this.activity.sn);
            Intent intent = new Intent("zj360.order.update");
            intent.putExtra("type", 17);
            activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        this.activity.showMessage(msg);
    }
}
