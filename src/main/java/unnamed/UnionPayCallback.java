/*
 * Handles a pay-info reply for PayOrder3Activity. The JSON becomes an OrderIsPay on
 * activity.orderIsPay, and a non-null payinfo goes to activity.uppay. OrderPointCallback requests
 * it through unionPayCallback for payType 4.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.OrderIsPay;

public final class UnionPayCallback extends CallBack {

    final PayOrder3Activity activity;

    public UnionPayCallback(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        final Gson gson = new Gson();
        try {
            this.activity.orderIsPay = gson.fromJson(body, OrderIsPay.class);
            // A null parse result throws here, and the exception is only printed. A null payinfo
            // simply ends the callback.
            if (this.activity.orderIsPay.payinfo != null) {
                final String info = this.activity.orderIsPay.payinfo;
                this.activity.uppay(this.activity.orderIsPay.payinfo);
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
