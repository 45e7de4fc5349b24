/*
 * Handles the order submission response for SubOrderActivity. The submit button is re-enabled
 * first. If the JSON parses into an OrderIsPay with an order_sn, it shows a success message and
 * opens PayFunOrderActivity with the order number, shop name, price and item count as string
 * extras. It then broadcasts "zj360.order.sub" and finishes the order screen. The loading layout
 * is dismissed on every path, including a failed parse.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

public final class SubOrderCallBack2 extends CallBack {

    public SubOrderCallBack2(SubOrderActivity activity) {
        super();
        this.activity = activity;
    }

    final SubOrderActivity activity;

    @Override
    public final void onSuccess(String result) {
        activity.submitButton.setEnabled(true);
        Gson gson = new Gson();
        try {
            OrderIsPay order = gson.fromJson(
                            result,
                            com.zj360.app.type.OrderIsPay.class);
            // A response without order_sn counts as no order. Nothing is opened and no message is
            // shown; only the button and the loading layout are restored.
            if (order != null && order.order_sn != null) {
                activity.showMessage("订单提交成功");
                Intent i = new Intent();
                i.setClass(
                        activity.mActivity,
                        com.zj360.app.fun.PayFunOrderActivity.class);
                i.putExtra("order_sn", order.order_sn);
                i.putExtra("s_name", activity.shopName);
                i.putExtra("total_money", order.price+ "");
                i.putExtra("num", activity.totalCount + "");
                activity.mActivity.startActivity(i);
                activity.sendBroadcast("zj360.order.sub");
                activity.finish();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity)
                .dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        activity.showMessage(error);
        activity.submitButton.setEnabled(true);
        ((FLActivity) activity.mActivity)
                .dismissLoadingLayout();
    }
}
