/*
 * Handles the server reply to a takeout order payment request. The JSON body is parsed into
 * OrderIsPay and kept in activity.orderIsPay, and its payinfo string is handed to the activity's
 * uppay method to start payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class UnionPayCallBack4 extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public UnionPayCallBack4(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onFailure(String paramString) {
        super.onFailure(paramString);
    }

    public void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            activity.orderIsPay = localGson.fromJson(paramString, OrderIsPay.class);
            // A null payinfo starts nothing. A null parse result or any parse error ends in the
            // catch and is only printed.
            if (activity.orderIsPay.payinfo != null) {
                String str = activity.orderIsPay.payinfo;
                activity.uppay(activity.orderIsPay.payinfo);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
