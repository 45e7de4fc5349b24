/*
 * Handles the reply to an order submission. On success it saves userNote as the nickname
 * preference and parses an OrderIsPay. If that has an order_sn, it opens PayFoodOrderActivity with
 * the dish count, order number, shop name and formatted total, broadcasts zj360.order.sub and
 * finishes the form. Failure shows the error text. Both paths dismiss the loading overlay and
 * enable the confirm button again.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSubOrderActivity;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallBack3 extends CallBack {
    final FoodSubOrderActivity activity;

    public SubOrderSubmitCallBack3(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onSuccess(String responseString) {
        Gson gson = new Gson();
        // The button is enabled again before parsing, so a malformed reply still lets the user
        // retry.
        FoodSubOrderActivity.getConfirmButton(activity).setEnabled(true);
        try {
            FoodSubOrderActivity.getUserPrefs(activity).edit().putString("nickname", activity.userNote).commit();
            OrderIsPay bean = gson.fromJson(responseString, OrderIsPay.class);
            // A null result or a missing order_sn leaves the form open with no message; only the
            // overlay is dismissed.
            if (bean != null && bean.order_sn != null) {
                activity.showMessage("订单提交成功");
                Intent intent = new Intent();
                intent.setClass(activity.mActivity, PayFoodOrderActivity.class);
                intent.putExtra("num", activity.foodCount + "");
                intent.putExtra("order_sn", bean.order_sn);
                intent.putExtra("s_name", activity.shopName);
                // total_money is the price SubOrderSubmitListener2 summed from foodList, formatted
                // by Validate.setmoney.
                intent.putExtra("total_money", Validate.setmoney(FoodSubOrderActivity.getTotalPrice(activity)) + "");
                activity.mActivity.startActivity(intent);
                new StringBuilder(String.valueOf(bean.order_sn)).append("      ")
                        .append(activity.shopName).append("      ").append(FoodSubOrderActivity.getTotalPrice(activity))
                        .append("      ").append(activity.foodCount).toString();
                activity.sendBroadcast("zj360.order.sub");
                activity.finish();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String errorString) {
        super.onFailure(errorString);
        activity.showMessage(errorString);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        FoodSubOrderActivity.getConfirmButton(activity).setEnabled(true);
    }
}
