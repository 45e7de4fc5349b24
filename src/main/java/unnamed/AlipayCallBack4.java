/*
 * Handles the server reply to a takeout order payment request. The JSON body is parsed into
 * OrderIsPay and kept in activity.orderIsPay, and its payinfo string is passed to the activity's
 * alipay method with the arguments 2 and 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayCallBack4 extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public AlipayCallBack4(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onFailure(String paramString) {
        super.onFailure(paramString);
    }

    public void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            activity.orderIsPay = localGson.fromJson(paramString, OrderIsPay.class);
            // When payinfo is null, no payment starts. An empty body makes Gson return null, so
            // the field read throws; that error, like any parse error, is caught and only printed.
            if (activity.orderIsPay.payinfo != null) {
                String str = activity.orderIsPay.payinfo;
                activity.alipay(activity.orderIsPay.payinfo, 2, 0);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
