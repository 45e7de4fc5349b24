/*
 * Parses the pay-info response into activity.payState and, when payinfo is non-null, passes that
 * string to activity.wxpay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFilmOrderWxPayCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderWxPayCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            activity.payState = gson.fromJson(str, OrderIsPay.class);
            if (activity.payState.payinfo != null) {
                activity.wxpay(activity.payState.payinfo);
            }
        } catch (Exception e) {
            // Malformed JSON, or an empty response that Gson parses to null, is caught and logged
            // here, so wxpay is not called.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
    }
}
