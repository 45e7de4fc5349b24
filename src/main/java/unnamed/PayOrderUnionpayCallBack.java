/*
 * Parses the pay-info reply into the activity's orderIsPay and hands its payinfo to the activity's
 * uppay method. A reply without payinfo starts nothing. A malformed or null result is caught and
 * only printed, and onFailure adds nothing to the base CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderUnionpayCallBack extends CallBack {
    final PayOrderActivity activity;

    public PayOrderUnionpayCallBack(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.orderIsPay = gson.fromJson(data, OrderIsPay.class);
            if (this.activity.orderIsPay.payinfo != null) {
                String payinfo = this.activity.orderIsPay.payinfo;
                this.activity.uppay(this.activity.orderIsPay.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }
}
