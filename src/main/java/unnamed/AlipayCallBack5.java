/*
 * Parses the order pay info from the server reply and stores it on the payment activity. When the
 * info carries a payinfo string, that string is passed to the activity's alipay method. Parse
 * errors are printed and otherwise ignored, and a failure only defers to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayCallBack5 extends CallBack {
    final PayOrderActivity activity;

    public AlipayCallBack5(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson mGson = new Gson();
        try {
            activity.orderPayInfo = mGson.fromJson(data, OrderIsPay.class);
            if (activity.orderPayInfo.payinfo != null) {
                String payinfo = activity.orderPayInfo.payinfo;
                // A flag of 0 passes 1 as the second argument and any other flag passes 2. The
                // third argument is 9 in both branches.
                if (activity.flag == 0) {
                    activity.alipay(activity.orderPayInfo.payinfo, 1, 9);
                } else {
                    activity.alipay(activity.orderPayInfo.payinfo, 2, 9);
                }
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
