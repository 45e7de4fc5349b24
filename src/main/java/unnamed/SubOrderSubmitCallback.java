/*
 * Handles the booking-submission reply for SubOrderActivity. When the parsed OrderIsPay has an
 * order_sn, it opens PayOrderActivity with the order number, shop name, unit price, quantity and
 * formatted total, and then closes the form. Failure shows the message. The submit button is
 * re-enabled and the loading layout dismissed on both paths.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.ktv.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallback extends CallBack {
    final SubOrderActivity activity;

    public SubOrderSubmitCallback(SubOrderActivity subOrderActivity) {
        super();
        activity = subOrderActivity;
    }

    @Override
    public final void onSuccess(String json) {
        // Re-enabling comes first so the button is usable again even if parsing below fails.
        activity.submitButton.setEnabled(true);
        Gson gson = new Gson();
        try {
            OrderIsPay orderIsPay = gson.fromJson(json, OrderIsPay.class);
            // A reply that parses but has no order_sn shows no message; loading is dismissed and
            // the user stays on the form.
            if (orderIsPay != null && orderIsPay.order_sn != null) {
                activity.showMessage("订单提交成功");
                Intent intent = new Intent();
                intent.setClass(activity.mActivity, PayOrderActivity.class);
                intent.putExtra("order_sn", orderIsPay.order_sn);
                intent.putExtra("s_name", activity.shopName);
                intent.putExtra("price", activity.selectedShop.getPrice());
                intent.putExtra("num", activity.quantity + "");
                // total_money comes from the server's price, not from the locally computed
                // unitPrice, and num is sent as a string, e.g. "3".
                intent.putExtra("total_money", Validate.setmoneyString(orderIsPay.price) + "");
                activity.mActivity.startActivity(intent);
                activity.finish();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.submitButton.setEnabled(true);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
