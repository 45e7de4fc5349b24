/*
 * Handles the pay-info reply for the WeChat path. Gson parses the reply into OrderIsPay and stores
 * it on the activity, and a non-null payinfo string is passed to the activity's wxpay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderSceneryViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayInfoWxCallback extends CallBack {
    final OrderSceneryViewActivity activity;

    public PayInfoWxCallback(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        // An empty reply yields null from Gson, so reading payinfo throws. That exception and any
        // parse error are only printed.
        try {
            this.activity.orderIsPay = gson.fromJson(result, OrderIsPay.class);
            if (this.activity.orderIsPay.payinfo != null) {
                this.activity.wxpay(this.activity.orderIsPay.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Failure relies on CallBack's default handling.
        super.onFailure(errorMessage);
    }
}
