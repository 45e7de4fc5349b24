/*
 * Receives a payment-info response, parses it into an OrderIsPay stored as the activity's
 * payResult, and hands its payinfo to the activity's uppay method. A null payinfo starts nothing,
 * parse errors are only printed, and failures go only to the base handler.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFlowerViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class FlowerPayUnionCallBack extends CallBack {
    final OrderFlowerViewActivity activity;

    public FlowerPayUnionCallBack(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.payResult= gson.fromJson(data, 
                    OrderIsPay.class);
            if (this.activity.payResult.payinfo != null) {
                String agreem = this.activity.payResult.payinfo;
                this.activity.uppay(this.activity.payResult.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
