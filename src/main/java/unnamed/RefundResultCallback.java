/*
 * Handles the reply to a refund request. On success it shows the wait-for-review message when
 * extraState is 2, reloads the order into orderInfoCallBack, and broadcasts the order update
 * action so that list screens refresh. On failure it shows the server's message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderSceneryViewActivity;

public final class RefundResultCallback extends CallBack {
    final OrderSceneryViewActivity activity;

    public RefundResultCallback(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        new Gson();
        try {
            Intent intent;
            // The message appears only when OrderActionClickListener has set extraState to 2.
            if (this.activity.extraState == 2) {
                this.activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
            }
            new Api(this.activity.orderInfoCallBack, this.activity.mApp).sceneryOrderInfo(this.activity.orderSn);
            intent = new Intent("zj360.order.update");
            // Type 22 becomes the pageIndex in SenceyListUpdateReceiver. ShopListUpdateReceiver,
            // ShopList2UpdateReceiver and TehuiListUpdateReceiver read only the action.
            intent.putExtra("type", 22);
            this.activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
