/*
 * Fills the order scenery screen from the order-info reply. The JSON is parsed into OrderFoodView
 * and stored on the activity, where the call, map, payment and review listeners later read it.
 * Fixed fields are copied into text views, and the status code selects the status label, the
 * ticket label, and the action button's text and visibility, which OrderActionClickListener later
 * dispatches on. Whether parsing succeeds or throws, the scroll view is shown and the loading
 * layout is dismissed at the end.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderSceneryViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class SceneryOrderInfoCallback extends CallBack {
    final OrderSceneryViewActivity activity;

    public SceneryOrderInfoCallback(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            this.activity.orderFoodView = gson.fromJson(result, OrderFoodView.class);
            if (this.activity.orderFoodView != null) {
                // str_status stays empty for any status outside "0" to "5". ticket_status keeps
                // the unused label unless the status is "2".
                String str_status = "";
                String ticket_status = "未使用";
                this.activity.tvOrderSn.setText(this.activity.orderFoodView.order_sn);
                this.activity.createdAtText.setText(this.activity.orderFoodView.created_at);
                // Putting the literal first keeps a null status from throwing. Status "0" is
                // awaiting payment: actionButtonLayout is hidden and the button gets the payment
                // label.
                if ("0".equals(this.activity.orderFoodView.status)) {
                    str_status = "待付款";
                    this.activity.actionButtonLayout.setVisibility(View.GONE);
                    this.activity.btnAction.setText("付款");
                    this.activity.btnAction.setVisibility(View.VISIBLE);
                } else if ("1".equals(this.activity.orderFoodView.status)) {
                    this.activity.btnAction.setText("申请退款");
                    this.activity.btnAction.setVisibility(View.VISIBLE);
                    str_status = "待消费";
                } else if ("2".equals(this.activity.orderFoodView.status)) {
                    ticket_status = "已使用";
                    if (this.activity.orderFoodView.is_reply.equals("0")) {
                        str_status = "待评价";
                        this.activity.btnAction.setText("评价");
                        this.activity.btnAction.setVisibility(View.VISIBLE);
                    } else {
                        str_status = "已评价";
                        this.activity.btnAction.setText("评价");
                        this.activity.btnAction.setVisibility(View.GONE);
                    }
                } else if ("3".equals(this.activity.orderFoodView.status)) {
                    str_status = "退款成功";
                    this.activity.btnAction.setVisibility(View.GONE);
                } else if ("4".equals(this.activity.orderFoodView.status)) {
                    str_status = "已取消";
                    this.activity.actionButtonLayout.setVisibility(View.GONE);
                    this.activity.btnAction.setVisibility(View.GONE);
                } else if ("5".equals(this.activity.orderFoodView.status)) {
                    str_status = "退款中";
                    this.activity.btnAction.setVisibility(View.GONE);
                }
                this.activity.tvShopName.setText(this.activity.orderFoodView.s_name);
                this.activity.phoneText.setText(this.activity.orderFoodView.phone);
                this.activity.addressText.setText(this.activity.orderFoodView.address);
                this.activity.tvTimes.setText("提交时间：" + this.activity.orderFoodView.created_at);
                // A null time_list leaves the time text as it was before this reply.
                if (this.activity.orderFoodView.time_list != null) {
                    OrderSceneryViewActivity.setTimeText(this.activity, this.activity.orderFoodView.time_list);
                }
                this.activity.tvStatus.setText(str_status);
                this.activity.useStatusText.setText(ticket_status);
                String code = this.activity.orderFoodView.consume_code;
                // Only a code of at least 12 characters is regrouped. A null code goes to setText
                // unchanged.
                if (code != null && code.length() >= 12) {
                    // Splits the code into fours, e.g. "123456789012" becomes "1234  5678  9012".
                    // Characters after the twelfth are dropped, and a shorter code shows as it is.
                    code = new StringBuilder(String.valueOf(code.substring(0, 4))).append("  ").append(code.substring(4, 8)).append("  ").append(code.substring(8, 12)).toString();
                }
                this.activity.consumeCodeText.setText(code);
                // The total is the order price run through Validate.setmoneyString, with "￥" in
                // front.
                this.activity.tvTotal.setText("￥" + Validate.setmoneyString(this.activity.orderFoodView.price));
                this.activity.tvContact.setText(this.activity.orderFoodView.contact);
                this.activity.tvPhone.setText(this.activity.orderFoodView.contact_tel);
                // A null menu skips setShops. The payment branch of OrderActionClickListener still
                // reads menu.get(0).
                if (this.activity.orderFoodView.menu != null) {
                    this.activity.setShops(this.activity.orderFoodView.menu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // Failure shows the server message and removes the loading layout, but it does not make
        // the scroll view visible.
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.dismissLoadingLayout();
    }
}
