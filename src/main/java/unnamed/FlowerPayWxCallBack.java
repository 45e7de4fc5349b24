/*
 * Receives a payment-info response, parses it into an OrderIsPay stored as payResult, and passes
 * its payinfo to the activity's wxpay method. A null payinfo starts nothing, and errors are only
 * printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFlowerViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class FlowerPayWxCallBack extends CallBack {
    final OrderFlowerViewActivity activity;

    public FlowerPayWxCallBack(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.payResult = gson.fromJson(data, 
                    OrderIsPay.class);
            if (this.activity.payResult.payinfo != null) {
                this.activity.wxpay(this.activity.payResult.payinfo);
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
