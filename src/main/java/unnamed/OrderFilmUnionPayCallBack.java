/*
 * Handles the prepay response for a film order paid with UnionPay. The JSON is parsed into
 * OrderIsPay and stored as the activity's payInfo, and its payinfo string is passed to the
 * activity's uppay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFilmViewActivity;
import com.zj360.app.type.OrderIsPay;

//银联支付预支付处理
public final class OrderFilmUnionPayCallBack extends CallBack {
    final OrderFilmViewActivity activity;

    public OrderFilmUnionPayCallBack(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.payInfo = gson.fromJson(result, OrderIsPay.class);
            // A null payinfo skips payment. A parse failure is caught and only printed.
            if (activity.payInfo.payinfo != null) {
                String info = activity.payInfo.payinfo;
                activity.uppay(info);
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
