/*
 * Handles the prepay response for a flights order paid with UnionPay. It parses the JSON into
 * OrderIsPay, keeps it as payResult, and hands the payinfo string to the activity's uppay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFligthsViewActivity;
import com.zj360.app.type.OrderIsPay;

//银联预支付申请返回处理
public final class OrderFlightsViewUnionPayCallBack extends CallBack {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewUnionPayCallBack(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.payResult = gson.fromJson(result, OrderIsPay.class);
            // Payment starts only when payinfo is present. Parse errors are printed and otherwise
            // ignored.
            if (activity.payResult.payinfo != null) {
                String info = activity.payResult.payinfo;

                activity.uppay(info);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        // Failure messages containing this substring become a fixed text, and all others are shown
        // unchanged.
        if (msg.contains("商旅")) {
            activity.showMessage("获取支付信息失败");
        } else {
            activity.showMessage(msg);
        }

    }
}
