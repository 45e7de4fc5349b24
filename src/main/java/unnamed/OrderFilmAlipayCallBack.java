/*
 * Handles the prepay response for a film order paid with Alipay. The JSON result is parsed into
 * OrderIsPay and kept on the activity as payInfo. Its payinfo string is then handed to the
 * activity's alipay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFilmViewActivity;
import com.zj360.app.type.OrderIsPay;

//支付宝预支付处理
public final class OrderFilmAlipayCallBack extends CallBack {
    final OrderFilmViewActivity activity;

    public OrderFilmAlipayCallBack(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.payInfo = gson.fromJson(result, OrderIsPay.class);
            // A missing payinfo skips payment without notice. A null or unparseable result ends in
            // the catch and only prints a stack trace.
            if (activity.payInfo.payinfo != null) {
                String info = activity.payInfo.payinfo;
                activity.alipay(info, 2, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // Failure shows nothing here beyond what the base CallBack does.
        super.onFailure(msg);
    }
}
