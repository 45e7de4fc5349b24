/*
 * Handles the pay-info reply for the uppay path. Gson parses the reply into OrderIsPay and stores
 * it on the activity, and when payinfo is present it is handed to the activity's uppay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderSceneryViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayInfoUnionpayCallback extends CallBack {
    final OrderSceneryViewActivity activity;

    public PayInfoUnionpayCallback(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        // For an empty reply fromJson returns null and the next line throws. That exception and
        // any parse error are only printed, with nothing shown to the user.
        try {
            this.activity.orderIsPay = gson.fromJson(result, OrderIsPay.class);
            if (this.activity.orderIsPay.payinfo != null) {
                String tmp = this.activity.orderIsPay.payinfo;
                this.activity.uppay(this.activity.orderIsPay.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Failure uses CallBack's default handling only.
        super.onFailure(errorMessage);
    }
}
