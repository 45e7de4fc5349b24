/*
 * Parses a pay-info reply for PayOrder4Activity into an OrderIsPay stored on activity.isPay. When
 * payinfo is present, the reply is passed to activity.wxpay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.type.OrderIsPay;

public final class Order4WxPayCallback extends CallBack {

    final PayOrder4Activity activity;

    public Order4WxPayCallback(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        final Gson gson = new Gson();
        try {
            this.activity.isPay = gson.fromJson(body, OrderIsPay.class);
            // A null payinfo ends the callback silently, and a null parse result throws here and
            // is caught below.
            if (this.activity.isPay.payinfo != null) {
                this.activity.wxpay(this.activity.isPay.payinfo);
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
