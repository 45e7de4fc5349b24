/*
 * Handles the prepay response for a flights order paid with Alipay. The JSON is parsed into
 * OrderIsPay and stored as payResult, and its payinfo string goes to the activity's alipay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFligthsViewActivity;
import com.zj360.app.type.OrderIsPay;

//支付宝申请返回处理
public final class OrderFlightsViewAlipayCallBack extends CallBack {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewAlipayCallBack(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.payResult = gson.fromJson(result, OrderIsPay.class);
            // A null payinfo skips payment. A parse failure is caught and only printed.
            if (activity.payResult.payinfo != null) {
                String info = activity.payResult.payinfo;
                activity.alipay(info, 2, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        // A failure message containing this substring is replaced by a fixed text. Every other
        // message is shown as given.
        if (msg.contains("商旅")) {
            activity.showMessage("获取支付信息失败");
        } else {
            activity.showMessage(msg);
        }

    }
}
