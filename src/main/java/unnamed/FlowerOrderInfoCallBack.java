/*
 * Receives the flower order detail response, parses it with Gson into an OrderFoodView kept on the
 * activity, and fills the order screen from it. The status code sets the payment label, the usage
 * label, and the text and visibility of shareButton, whose text FlowerOrderActionClick later reads
 * to choose its action. The consume code is shown in groups, and the time list and menu are handed
 * to the activity when present. Content is shown and loading dismissed after every response, even
 * when parsing or filling throws.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFlowerViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class FlowerOrderInfoCallBack extends CallBack {
    final OrderFlowerViewActivity activity;

    public FlowerOrderInfoCallBack(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            this.activity.orderInfo = gson.fromJson(data, 
                    OrderFoodView.class);
            if (this.activity.orderInfo != null) {
                String payStatus = "";
                String useStatus = "未使用";
                this.activity.orderSnText.setText(this.activity.orderInfo.order_sn);
                this.activity.totalText.setText(this.activity.orderInfo.created_at);
                // Putting the constant first means a null status matches no branch. payStatus then
                // stays empty, and shareButton and contactLayout keep their previous state, as
                // they also do for codes outside "0" to "5".
                if ("0".equals(this.activity.orderInfo.status)) {
                    payStatus = "待付款";
                    this.activity.contactLayout.setVisibility(View.GONE);
                    // These button texts are the exact strings FlowerOrderActionClick compares
                    // against, so changing one here needs the same change there.
                    this.activity.shareButton.setText("付款");
                    this.activity.shareButton.setVisibility(View.VISIBLE);
                } else if ("1".equals(this.activity.orderInfo.status)) {
                	useStatus = "未使用";
                    payStatus = "待消费";
                    this.activity.shareButton.setText("申请退款");
                    this.activity.shareButton.setVisibility(View.VISIBLE);
                } else if ("2".equals(this.activity.orderInfo.status)) {
                    useStatus = "已使用";
                    // When is_reply is anything other than "0", the order counts as reviewed and
                    // the review button is hidden, though its text is still set.
                    if (this.activity.orderInfo.is_reply.equals("0")) {
                        payStatus = "待评价";
                        this.activity.shareButton.setText("评价");
                        this.activity.shareButton.setVisibility(View.VISIBLE);
                    } else {
                        payStatus = "已评价";
                        this.activity.shareButton.setText("评价");
                        this.activity.shareButton.setVisibility(View.GONE);
                    }
                } else if ("3".equals(this.activity.orderInfo.status)) {
                	useStatus = "未使用";
                    payStatus = "退款成功";
                    this.activity.shareButton.setVisibility(View.GONE);
                } else if ("4".equals(this.activity.orderInfo.status)) {
                	useStatus = "未使用";
                    payStatus = "已取消";
                    this.activity.contactLayout.setVisibility(View.GONE);
                    this.activity.shareButton.setVisibility(View.GONE);
                } else if ("5".equals(this.activity.orderInfo.status)) {
                	useStatus = "未使用";
                    payStatus = "退款中";
                    this.activity.shareButton.setVisibility(View.GONE);
                }
                // The refund-named views here show the shop name, phone and address, not refund
                // data.
                this.activity.refundTitleText.setText(this.activity.orderInfo.s_name);
                this.activity.refundReasonText.setText(this.activity.orderInfo.phone);
                this.activity.refundAmountText.setText(this.activity.orderInfo.address);
                this.activity.timeText.setText("提交时间：" + 
                		this.activity.orderInfo.created_at);
                // When time_list is null, updateTimeLabel is not called and the time label is not
                // updated.
                if (this.activity.orderInfo.time_list != null) {
                    OrderFlowerViewActivity.updateTimeLabel(this.activity,
                            this.activity.orderInfo.time_list);
                }
                this.activity.payStatusText.setText(payStatus);
                this.activity.contactPhoneText.setText(useStatus);
                String code = this.activity.orderInfo.consume_code;
                // Groups the code 4-4-4 for display, e.g. "123456789012" becomes "1234  5678
                // 9012". A code shorter than 12 characters shows as it is.
                if (code != null && code.length() >= 12) {
	                code = code.substring(0, 4) + "  "
	                		+ code.substring(4, 8) + "  "  + code.substring(8, 12);
                }
                this.activity.contactNameText.setText(code);
                this.activity.priceText.setText("￥" + Validate.setmoneyString(this.activity.orderInfo.price));
                this.activity.shopNameText.setText(this.activity.orderInfo.contact);
                this.activity.remarkText.setText(this.activity.orderInfo.contact_tel);
                // The menu list is passed to setShops only when present, so a null menu leaves the
                // shop list as it was.
                if (this.activity.orderInfo.menu != null) {
                	this.activity.setShops(this.activity.orderInfo.menu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lines sit outside the try, so the content appears and loading is dismissed even
        // when parsing throws or orderInfo is null.
        this.activity.contentScroll.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        // On failure the message is shown and loading is dismissed, but contentScroll is not made
        // visible.
        this.activity.showMessage(msg);
        this.activity.dismissLoadingLayout();
    }
}
