/*
 * Parses the pay-info response into activity.payState and, when payinfo is present, hands it to
 * activity.uppay; a missing payinfo does nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFilmOrderUnionPayCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderUnionPayCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            // payState is shared with the other pay callbacks, so whichever response arrives last
            // overwrites it.
            activity.payState = gson.fromJson(str, OrderIsPay.class);
            if (activity.payState.payinfo != null) {
                String payinfo = activity.payState.payinfo;
                // uppay
                activity.uppay(activity.payState.payinfo);
            }
        } catch (Exception e) {
            // Parse errors and a null result are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
    }
}
