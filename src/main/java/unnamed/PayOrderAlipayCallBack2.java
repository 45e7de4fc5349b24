/*
 * Handles the pay-info reply for one payment path of the order payment screen. The JSON is parsed
 * into the activity's orderIsPay and, when it has a payinfo, passed to the activity's alipay
 * method. The second argument is 1 when fromOrderList is 0 and 2 otherwise, and the third is
 * always 4.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderAlipayCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public PayOrderAlipayCallBack2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.orderIsPay = gson.fromJson(data, OrderIsPay.class);
            // A reply without payinfo starts no payment. A malformed or null result throws here
            // and is caught below, and the error is only printed.
            if (this.activity.orderIsPay.payinfo != null) {
                String payinfo = this.activity.orderIsPay.payinfo;
                if (this.activity.fromOrderList == 0) {
                    this.activity.alipay(this.activity.orderIsPay.payinfo, 1, 4);
                } else {
                    this.activity.alipay(this.activity.orderIsPay.payinfo, 2, 4);
                }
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
