/*
 * Handles the reply to the order submission. The buy button, which is disabled when the request is
 * sent, is enabled again first on both success and failure. A parsed reply that has an order_sn
 * opens PayOrderActivity with the order details and closes this form. A reply without order_sn
 * keeps the user here and shows no message. The loading layout is hidden after either path.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.flower.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallBack2 extends CallBack {
    final SubOrderActivity activity;

    public SubOrderSubmitCallBack2(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    @Override
    public final void onSuccess(String str) {
        this.activity.buyButton.setEnabled(true);
        Gson gson = new Gson();
        try {
            OrderIsPay orderIsPay = gson.fromJson(str, OrderIsPay.class);
            // A null parse result, such as a JSON null reply, is also treated as no order, so
            // nothing is opened.
            if (orderIsPay != null && orderIsPay.order_sn != null) {
                this.activity.showMessage("订单提交成功");
                Intent intent = new Intent();
                intent.setClass(this.activity.mActivity, PayOrderActivity.class);
                intent.putExtra("order_sn", orderIsPay.order_sn);
                intent.putExtra("s_name", this.activity.shopName);
                intent.putExtra("price", this.activity.funShopType.getPrice());
                intent.putExtra("num", new StringBuilder(String.valueOf(this.activity.quantity)).toString());
                // total_money is taken from the server's price, formatted by
                // Validate.setmoneyString, and not from the local price times quantity.
                intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(orderIsPay.price))).toString());
                this.activity.mActivity.startActivity(intent);
                // Finishing the form after starting the payment screen means that going back from
                // payment does not return to this form.
                this.activity.finish();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        this.activity.showMessage(str);
        this.activity.buyButton.setEnabled(true);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
