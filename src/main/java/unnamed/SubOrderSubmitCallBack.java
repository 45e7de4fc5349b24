/*
 * Handles the order-submission response. Both outcomes re-enable the submit button first and
 * dismiss the loading layout last. On success the body is parsed as OrderIsPay. Only when the
 * result and its order_sn are non-null does it show a message, open PayOrderActivity with the
 * order details and finish this form. Failure shows the returned message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.beauty.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallBack extends CallBack {
    final SubOrderActivity subOrderActivity;

    public SubOrderSubmitCallBack(SubOrderActivity subOrderActivity) {
        this.subOrderActivity = subOrderActivity;
    }

    @Override
    public final void onSuccess(String paramsJson) {
        this.subOrderActivity.submitButton.setEnabled(true);
        Gson gson = new Gson();
        try {
            OrderIsPay orderIsPay = gson.fromJson(paramsJson, OrderIsPay.class);
            // A null parse or a missing order_sn skips navigation with no message, leaving the
            // user on the form with the button enabled.
            if (!(orderIsPay == null || orderIsPay.order_sn == null)) {
                this.subOrderActivity.showMessage("订单提交成功");
                Intent intent = new Intent();
                intent.setClass(this.subOrderActivity.mActivity, PayOrderActivity.class);
                intent.putExtra("order_sn", orderIsPay.order_sn);
                intent.putExtra("s_name", this.subOrderActivity.shopName);
                // The unit price comes from funShopType, while total_money below comes from the
                // response's price passed through Validate.setmoneyString.
                intent.putExtra("price", this.subOrderActivity.funShopType.getPrice());
                // The count travels as a string extra, so a count of 3 is sent as "3".
                intent.putExtra("num", new StringBuilder(String.valueOf(this.subOrderActivity.count)).toString());
                intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(orderIsPay.price))).toString());
                this.subOrderActivity.mActivity.startActivity(intent);
                // Finishing after startActivity means going back from the payment screen does not
                // return to this form.
                this.subOrderActivity.finish();
            }
        } catch (JsonSyntaxException e) {
            // A malformed body is only logged; the loading layout is still dismissed below, and
            // the form stays open.
            e.printStackTrace();
        }
        ((FLActivity) this.subOrderActivity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.subOrderActivity.submitButton.setEnabled(true);
        this.subOrderActivity.showMessage(message);
        ((FLActivity) this.subOrderActivity.mActivity).dismissLoadingLayout();
    }
}
