/*
 * Handles a payment-info reply for PayOrderActivity. The JSON body is parsed into an OrderIsPay,
 * which is stored on the activity. A non-null payinfo string is then passed to activity.alipay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayCallBack3 extends CallBack {
    final PayOrderActivity activity;

    public AlipayCallBack3(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            // The parsed result replaces activity.orderIsPay, so later reads of that field see
            // this reply. A parse error or a null result falls into the catch below, and nothing
            // is launched.
            activity.orderIsPay = gson.fromJson(t, OrderIsPay.class);
            if (activity.orderIsPay.payinfo != null) {
                String temp = activity.orderIsPay.payinfo;
                // flag picks the second argument: 0 passes 1, and any other value passes 2. The
                // third argument is 60 in both cases.
                if (activity.flag == 0) {
                    activity.alipay(activity.orderIsPay.payinfo, 1, 60);
                } else {
                    activity.alipay(activity.orderIsPay.payinfo, 2, 60);
                }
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
