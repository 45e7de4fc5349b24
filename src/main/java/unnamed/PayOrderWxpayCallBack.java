/*
 * Parses the pay-info reply into the activity's orderIsPay and passes its payinfo to the
 * activity's wxpay method. A reply without payinfo starts nothing, a malformed or null result is
 * caught and printed, and failures get only the base CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderWxpayCallBack extends CallBack {
    final PayOrderActivity activity;

    public PayOrderWxpayCallBack(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.orderIsPay = gson.fromJson(data, OrderIsPay.class);
            if (this.activity.orderIsPay.payinfo != null) {
                this.activity.wxpay(this.activity.orderIsPay.payinfo);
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
