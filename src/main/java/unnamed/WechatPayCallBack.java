/*
 * Handles the server reply to a takeout order payment request. The JSON body is parsed into
 * OrderIsPay and kept in activity.orderIsPay, and its payinfo string is handed to the activity's
 * wxpay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class WechatPayCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public WechatPayCallBack(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onFailure(String paramString) {
        super.onFailure(paramString);
    }

    public void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            activity.orderIsPay = localGson.fromJson(paramString, OrderIsPay.class);
            // A null payinfo starts nothing. A null parse result or a malformed body ends in the
            // catch and is only printed.
            if (activity.orderIsPay.payinfo != null)
                activity.wxpay(activity.orderIsPay.payinfo);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
