/*
 * Handles the server reply to a pay-info request for PayOrder3Activity. The JSON body is parsed
 * into an OrderIsPay, kept on activity.orderIsPay, and a non-null payinfo is handed to
 * activity.alipay. OrderPointCallback sends that request through alipayCallback when payType is 3.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayCallback extends CallBack {

    final PayOrder3Activity activity;

    public AlipayCallback(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        final Gson gson = new Gson();
        try {
            this.activity.orderIsPay = gson.fromJson(body, OrderIsPay.class);
            if (this.activity.orderIsPay.payinfo != null) {
                // activity.type picks the two trailing arguments. A type of 2 gives (2, 12), and
                // any other value gives (1, 13).
                if (this.activity.type == 2) {
                    this.activity.alipay(this.activity.orderIsPay.payinfo, 2, 12);
                } else {
                    this.activity.alipay(this.activity.orderIsPay.payinfo, 1, 13);
                }
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String errorMsg) {
        super.onFailure(errorMsg);
    }
}
