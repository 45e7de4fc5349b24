/*
 * Handles the pay-info response for PayFilmOrderActivity: parses an OrderIsPay into
 * activity.payState and, when payinfo is present, passes it to activity.alipay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFilmOrderAlipayCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderAlipayCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            activity.payState = gson.fromJson(str, OrderIsPay.class);
            if (activity.payState.payinfo != null) {
                String payinfo = activity.payState.payinfo;
                // sourceFlag 0 selects a second argument of 1, any other flag selects 2; the third
                // argument is 7 in both cases.
                if(activity.sourceFlag == 0){
                    activity.alipay(activity.payState.payinfo, 1, 7);
                }else{
                    activity.alipay(activity.payState.payinfo, 2, 7);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a null payState is caught and logged, so no payment starts.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
    }
}
