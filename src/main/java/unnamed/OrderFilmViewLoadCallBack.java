/*
 * Fills the film order detail screen from the order info response. The JSON is parsed into
 * OrderFoodView and kept as the activity's orderView, which the map, phone, call and action
 * listeners read later. The status code picks the status text, the code usage text, and the submit
 * button's label and visibility. The action listener then acts on that label. Whatever happens
 * while filling, the content is shown and the loading layout is dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFilmViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

// 获取订单详情
public final class OrderFilmViewLoadCallBack extends CallBack {
    final OrderFilmViewActivity activity;

    public OrderFilmViewLoadCallBack(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.orderView = gson.fromJson(result, OrderFoodView.class);
            // If parsing yields null, no field is filled, but the content is still revealed below.
            if (activity.orderView != null) {
                activity.orderNoText.setText(activity.orderView.order_sn);
                activity.timeText.setText(activity.orderView.created_at);
                // Both texts keep these defaults when status is outside 0 to 5. The button then
                // keeps whatever label and visibility it had.
                String statusText = "";
                String codeStatus = "未使用";

                // Status 0 and status 4 also hide filmLayout.
                if ("0".equals(activity.orderView.status)) {
                    statusText = "待付款";
                    // 0待付款1待消费2待评价3退款成功4已取消5退款中
                    activity.filmLayout.setVisibility(View.GONE);
                    activity.submitButton.setText("付款");
                    activity.submitButton.setVisibility(View.VISIBLE);
                } else if ("1".equals(activity.orderView.status)) {
                    codeStatus = "未使用";
                    statusText = "待消费";
                    activity.submitButton.setText("申请退款");
                    activity.submitButton.setVisibility(View.VISIBLE);
                } else if ("2".equals(activity.orderView.status)) {
                    codeStatus = "已使用";
                    // is_reply is read without a null check. A value of "0" shows the review
                    // button, and any other value hides it.
                    if (activity.orderView.is_reply.equals("0")) {
                        statusText = "待评价";
                        activity.submitButton.setText("评价");
                        activity.submitButton.setVisibility(View.VISIBLE);
                    } else {
                        statusText = "已评价";
                        activity.submitButton.setText("评价");
                        activity.submitButton.setVisibility(View.GONE);
                    }
                } else if ("3".equals(activity.orderView.status)) {
                    codeStatus = "未使用";
                    statusText = "退款成功";
                    activity.submitButton.setVisibility(View.GONE);
                } else if ("4".equals(activity.orderView.status)) {
                    codeStatus = "未使用";
                    statusText = "已取消";
                    activity.filmLayout.setVisibility(View.GONE);
                    activity.submitButton.setVisibility(View.GONE);
                } else if ("5".equals(activity.orderView.status)) {
                    codeStatus = "未使用";
                    statusText = "退款中";
                    activity.submitButton.setVisibility(View.GONE);
                }

                activity.ticketTypeText.setText(activity.orderView.s_name);
                activity.subtitleText.setText(activity.orderView.phone);
                activity.detailText.setText(activity.orderView.address);

                // Fields are set in order, so an exception partway leaves the earlier ones set and
                // the later ones untouched.
                activity.createdTimeText.setText("提交时间：" + activity.orderView.created_at);
                //时间流
                if (activity.orderView.time_list != null) {
                    // The timeline is drawn only when the response carries a time_list.
                    OrderFilmViewActivity.showTimeLine(activity, activity.orderView.time_list);
                }

                activity.ticketText.setText(statusText);
                activity.numberText.setText(codeStatus);
                // The consume code is shown in groups of four separated by two spaces; for
                // example, 123456789012 becomes 1234  5678  9012. It needs at least 12 characters,
                // because a shorter code throws and skips the fields below. Characters past the
                // twelfth are dropped.
                String consume_code= activity.orderView.consume_code;
                if(consume_code!=null){
                    consume_code=consume_code.substring(0,4)+"  "+consume_code.substring(4,8)+"  "+consume_code.substring(8,12);
                }
                activity.movieText.setText(consume_code);
                // Price is formatted by Validate.setmoneyString and prefixed with the currency
                // sign.
                activity.titleText.setText("￥" + Validate.setmoneyString(activity.orderView.price));
                activity.addressText.setText(activity.orderView.contact);
                activity.priceText.setText(activity.orderView.contact_tel);

                // The menu list is passed to setShops only when present.
                if (activity.orderView.menu != null) {
                    activity.setShops(activity.orderView.menu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run after the try, so the loading state ends even if parsing or filling fails.
        activity.contentScroll.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    /**
     * On failure the message is shown and loading is dismissed, but contentScroll is left as it
     * was.
     */
    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.dismissLoadingLayout();
    }
}
