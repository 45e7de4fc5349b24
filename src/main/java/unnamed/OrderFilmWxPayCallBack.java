/*
 * Handles the prepay response for a film order paid with WeChat. It parses the JSON into
 * OrderIsPay, stores it as payInfo, and passes the payinfo string to the activity's wxpay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFilmViewActivity;
import com.zj360.app.type.OrderIsPay;

//微信预支付处理
public final class OrderFilmWxPayCallBack extends CallBack {
    final OrderFilmViewActivity activity;

    public OrderFilmWxPayCallBack(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.payInfo = gson.fromJson(result, OrderIsPay.class);
            // No payinfo means no payment starts. Parse errors are only printed.
            if (activity.payInfo.payinfo != null) {
                activity.wxpay(activity.payInfo.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
