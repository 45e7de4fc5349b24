/*
 * Fills the takeout order view after its detail request succeeds. The JSON body is parsed into
 * OrderFoodView and kept in activity.orderInfo. The status code, and for code 0 the payment type,
 * picks the status texts and sets the label and visibility of payButton, refundButton, bottomPanel
 * and timeLayout. TakeOrderActionListener branches on the payButton label set here, and the view's
 * other click handlers read orderInfo fields such as phone, lat and lng. The loading layout is
 * dismissed on success and on failure.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class TakeOrderDetailCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public TakeOrderDetailCallBack(OrderFoodTakeViewActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request shows its message and removes the loading layout, leaving scrollView as it
     * was.
     */
    public void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        activity.dismissLoadingLayout();
    }

    public void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            activity.orderInfo = gson.fromJson(response, OrderFoodView.class);
            // Gson yields null for an empty body, and in that case nothing is filled.
            if (activity.orderInfo != null) {
                activity.orderSnText.setText(activity.orderInfo.order_sn);
                activity.totalText.setText(activity.orderInfo.created_at);
                String orderStatus;
                String useStatus;
                // These codes differ from the food view. 0 and 1 come before delivery, 7 is in
                // delivery, 8 is delivered, 9 is finished, and the negative codes are the
                // cancelled and refund states. A branch that does not set a view keeps its
                // visibility from any earlier fill.
                if ("0".equals(activity.orderInfo.status)) {
                    // For code 0, any type other than 在线支付 shows 待确认 with a visible, empty
                    // payButton inside a hidden bottomPanel, and 在线支付 shows 待付款 with a 付款 button.
                    // A null type throws and is caught below, which leaves the later fields
                    // unfilled.
                    if (!activity.orderInfo.type.equals("在线支付")) {
                        orderStatus = "待确认";
                        useStatus = "未使用";
                        activity.refundButton.setVisibility(View.GONE);
                        // An empty label matches no branch in TakeOrderActionListener, so clicking
                        // it does nothing.
                        activity.payButton.setText("");
                        activity.payButton.setVisibility(View.VISIBLE);
                        activity.bottomPanel.setVisibility(View.GONE);
                        activity.timeLayout.setVisibility(View.GONE);
                    } else {
                        orderStatus = "待付款";
                        useStatus = "未使用";
                        activity.payButton.setText("付款");
                        activity.payButton.setVisibility(View.VISIBLE);
                        activity.bottomPanel.setVisibility(View.VISIBLE);
                        activity.timeLayout.setVisibility(View.GONE);
                    }
                } else if ("1".equals(activity.orderInfo.status)) {
                    orderStatus = "待确认";
                    useStatus = "未使用";
                    activity.refundButton.setVisibility(View.GONE);
                    activity.payButton.setText("申请退款");
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.bottomPanel.setVisibility(View.VISIBLE);
                    activity.timeLayout.setVisibility(View.GONE);
                } else if ("7".equals(activity.orderInfo.status)) {
                    orderStatus = "配送中";
                    useStatus = "未使用";
                    activity.bottomPanel.setVisibility(View.GONE);
                } else if ("8".equals(activity.orderInfo.status)) {
                    orderStatus = "已送达";
                    useStatus = "已使用";
                    activity.refundButton.setVisibility(View.GONE);
                    activity.payButton.setText("确认送达");
                    activity.payButton.setVisibility(View.VISIBLE);
                    activity.bottomPanel.setVisibility(View.VISIBLE);
                } else if ("9".equals(activity.orderInfo.status)) {
                    if (activity.orderInfo.is_reply.equals("0")) {
                        orderStatus = "待评价";
                        useStatus = "已使用";
                        activity.refundButton.setVisibility(View.GONE);
                        activity.payButton.setVisibility(View.VISIBLE);
                        activity.payButton.setText("评价");
                        activity.timeLayout.setVisibility(View.VISIBLE);
                    } else {
                        orderStatus = "已评价";
                        useStatus = "已使用";
                        activity.bottomPanel.setVisibility(View.GONE);
                        activity.timeLayout.setVisibility(View.VISIBLE);
                    }
                } else if ("-1".equals(activity.orderInfo.status)) {
                    orderStatus = "已取消";
                    useStatus = "已使用";
                    activity.bottomPanel.setVisibility(View.GONE);
                    activity.timeLayout.setVisibility(View.GONE);
                } else if ("-2".equals(activity.orderInfo.status)) {
                    orderStatus = "退款中";
                    useStatus = "已使用";
                    activity.bottomPanel.setVisibility(View.GONE);
                    activity.timeLayout.setVisibility(View.GONE);
                } else if ("-3".equals(activity.orderInfo.status)) {
                    orderStatus = "退款完成";
                    useStatus = "已使用";
                    activity.bottomPanel.setVisibility(View.GONE);
                    activity.timeLayout.setVisibility(View.GONE);
                } else {
                    orderStatus = "";
                    useStatus = "未使用";
                }
                // Unlike the food view, addressText shows shop_address, totalPriceText shows
                // address, and discountText shows invoice_title.
                activity.statusText.setText(activity.orderInfo.s_name);
                activity.phoneText.setText(activity.orderInfo.phone);
                activity.addressText.setText(activity.orderInfo.shop_address);
                activity.timeText.setText("提交时间：" + activity.orderInfo.created_at);
                // time_list is drawn only when present, through the activity's static
                // showTimeLine.
                if (activity.orderInfo.time_list != null)
                    OrderFoodTakeViewActivity.showTimeLine(activity, activity.orderInfo.time_list);
                activity.orderStatusText.setText(orderStatus);
                activity.receiverPhoneText.setText(useStatus);
                // Shows the consume code as three groups of four, e.g. "123456789012" becomes
                // "1234  5678  9012". A code shorter than 12 characters shows as it is.
                String consumeCode = activity.orderInfo.consume_code;
                if (consumeCode != null && consumeCode.length() >= 12)
                    consumeCode = consumeCode.substring(0, 4) + "  " + consumeCode.substring(4, 8) +
                            "  " + consumeCode.substring(8, 12);
                activity.receiverText.setText(consumeCode);
                // The price appears as the full-width ￥ sign followed by the
                // Validate.setmoneyString output.
                activity.payTypeText.setText("￥" + Validate.setmoneyString(activity.orderInfo.price));
                activity.itemNameText.setText(activity.orderInfo.contact);
                activity.priceText.setText(activity.orderInfo.contact_tel);
                activity.countText.setText(activity.orderInfo.day + " " + activity.orderInfo.time);
                activity.totalPriceText.setText(activity.orderInfo.address);
                activity.discountText.setText(activity.orderInfo.invoice_title);
                activity.emptyHintText.setText(activity.orderInfo.remark);
                if ((activity.orderInfo.menu != null))
                    activity.setShops(activity.orderInfo.menu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lines run outside the try, so the content shows and loading ends even when parsing
        // or filling throws partway.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }
}
