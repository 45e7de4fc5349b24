/*
 * Fills the food order view after its detail request succeeds. The JSON body is parsed into
 * OrderFoodView and kept in activity.orderInfo. The status code picks the order and use status
 * texts and the label and visibility of payButton, and the remaining fields are copied into the
 * view's text fields. FoodOrderActionListener later branches on that payButton label, and
 * DialFoodPhoneListener reads orderInfo.phone. The loading layout is dismissed on success and on
 * failure.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class OrderFoodDetailCallBack extends CallBack {
    final OrderFoodViewActivity activity;

    public OrderFoodDetailCallBack(OrderFoodViewActivity paramOrderFoodViewActivity) {
        activity = paramOrderFoodViewActivity;
    }

    /**
     * A failed request passes its message to the base class and to the user and removes the
     * loading layout, leaving scrollView as it was.
     */
    public void onFailure(String paramString) {
        super.onFailure(paramString);
        activity.showMessage(paramString);
        activity.dismissLoadingLayout();
    }

    public void onSuccess(String paramString) {
        Gson localGson = new Gson();
        try {
            activity.orderInfo = localGson.fromJson(paramString, OrderFoodView.class);
            // Gson returns null for an empty body, and in that case no field or view is changed.
            if (activity.orderInfo != null) {
                activity.orderSnText.setText(activity.orderInfo.order_sn);
                activity.totalText.setText(activity.orderInfo.created_at);
                String orderStatus;
                String useStatus;
                // Statuses are compared with the string literal first, so a null status falls to
                // the last branch. Codes 0 to 5 map to awaiting payment, awaiting use, used,
                // refunded, cancelled and refunding. payButton shows 付款 for 0, 申请退款 for 1 and 评价
                // for an unreviewed 2, and is hidden for a reviewed 2 and for 3, 4 and 5.
                if ("0".equals(activity.orderInfo.status)) {
                    orderStatus = "待付款";
                    useStatus = "未使用";
                    // timeLayout is hidden only for codes 0 and 4; every other branch leaves its
                    // visibility unchanged from any earlier fill.
                    activity.timeLayout.setVisibility(View.GONE);
                    activity.payButton.setText("付款");
                    activity.payButton.setVisibility(View.VISIBLE);
                } else if ("1".equals(activity.orderInfo.status)) {
                    orderStatus = "待消费";
                    useStatus = "未使用";
                    activity.payButton.setText("申请退款");
                    activity.payButton.setVisibility(View.VISIBLE);
                } else if ("2".equals(activity.orderInfo.status)) {
                    useStatus = "已使用";
                    // For a used order, is_reply 0 shows 待评价 with a visible 评价 button; any other
                    // value shows 已评价 and hides the button.
                    if (activity.orderInfo.is_reply.equals("0")) {
                        orderStatus = "待评价";
                        activity.payButton.setText("评价");
                        activity.payButton.setVisibility(View.VISIBLE);
                    } else {
                        orderStatus = "已评价";
                        activity.payButton.setText("评价");
                        activity.payButton.setVisibility(View.GONE);
                    }
                } else if ("3".equals(activity.orderInfo.status)) {
                    useStatus = "未使用";
                    orderStatus = "退款成功";
                    activity.payButton.setVisibility(View.GONE);
                } else if ("4".equals(activity.orderInfo.status)) {
                    useStatus = "未使用";
                    orderStatus = "已取消";
                    activity.timeLayout.setVisibility(View.GONE);
                    activity.payButton.setVisibility(View.GONE);
                } else if ("5".equals(activity.orderInfo.status)) {
                    useStatus = "未使用";
                    orderStatus = "退款中";
                    activity.payButton.setVisibility(View.GONE);
                } else {
                    orderStatus = "";
                    useStatus = "未使用";
                }
                // These lines, not the view names, fix which field fills which view: statusText
                // shows s_name, receiverPhoneText the use status, receiverText the consume code,
                // payTypeText the price, and totalPriceText people_num.
                activity.statusText.setText(activity.orderInfo.s_name);
                activity.phoneText.setText(activity.orderInfo.phone);
                activity.addressText.setText(activity.orderInfo.address);
                activity.timeText.setText("提交时间：" + activity.orderInfo.created_at);
                // time_list is drawn only when present, through the activity's static
                // showTimeLine.
                if (activity.orderInfo.time_list != null)
                    OrderFoodViewActivity.showTimeLine(activity, activity.orderInfo.time_list);
                activity.orderStatusText.setText(orderStatus);
                activity.receiverPhoneText.setText(useStatus);
                // Same grouping as takeout: "123456789012" becomes "1234  5678  9012". Shorter
                // codes show as they are.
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
                activity.totalPriceText.setText(activity.orderInfo.people_num);
                activity.discountText.setText(activity.orderInfo.room_name);
                activity.emptyHintText.setText(activity.orderInfo.remark);
                // setShops runs only when the order carries a menu list.
                if ((activity.orderInfo.menu != null))
                    activity.setShops(activity.orderInfo.menu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lines sit outside the try, so the content appears and loading ends even when
        // parsing or filling throws partway, with only the fields set before the error filled.
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }
}
