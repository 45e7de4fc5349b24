/*
 * Parses a payment-info reply into OrderIsPay on the activity and hands a non-null payinfo to
 * activity.wxpay. A parse error or a null parsed object lands in the catch and only prints a stack
 * trace.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class WxPayCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public WxPayCallBack2(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            activity.orderIsPay = gson.fromJson(t, OrderIsPay.class);
            if (activity.orderIsPay.payinfo != null) {
                activity.wxpay(activity.orderIsPay.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
