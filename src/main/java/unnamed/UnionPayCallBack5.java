/*
 * Parses the order pay info from the server reply and stores it on the payment activity. When
 * payinfo is present, it is passed to uppay to start that payment. Parse errors are printed, and a
 * failure only defers to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class UnionPayCallBack5 extends CallBack {
    final PayOrderActivity activity;

    public UnionPayCallBack5(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson mGson = new Gson();
        try {
            activity.orderPayInfo = mGson.fromJson(data, OrderIsPay.class);
            if (activity.orderPayInfo.payinfo != null) {
                String str = activity.orderPayInfo.payinfo;
                activity.uppay(activity.orderPayInfo.payinfo);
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
