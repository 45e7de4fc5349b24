/*
 * Fills the cake order detail screen from the order-info response. onSuccess parses the JSON into
 * OrderFoodView and stores it as the activity's orderFoodView, which the call listener reads for
 * the phone number. It maps the status code to a status label, a usage label and the pay button.
 * It then writes the remaining fields, the timeline, the grouped consume code, the price and the
 * menu. The content scroll is always shown and loading dismissed at the end, even when parsing or
 * filling throws.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class OrderCakeViewLoadCallBack extends CallBack {
	final OrderCakeViewActivity activity ;

    public OrderCakeViewLoadCallBack(final OrderCakeViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String strResult)
    {
        final Gson gson = new Gson();

        try
        {

            // orderFoodView is assigned before the null check, so a null parse result (Gson
            // returns null for empty input) replaces any earlier order.
            this.activity.orderFoodView = gson.fromJson(strResult, OrderFoodView.class);

            if (this.activity.orderFoodView != null)
            {
                // orderSnText receives the order number and cakeNameText the creation time; the
                // status label goes to orderStatusText further down.
                this.activity.orderSnText.setText(this.activity.orderFoodView.order_sn);
                this.activity.cakeNameText.setText(this.activity.orderFoodView.created_at);

                // An unknown status leaves the status label empty, the usage label at "未使用"
                // (unused), and the button's text and visibility unchanged.
                String strOrderType = "";
                String payStatus = "未使用";

                // Status codes map as follows: 0 awaiting payment, 1 awaiting use, 2 used, 3
                // refund done, 4 cancelled, 5 refund in progress. The button label set here is the
                // one shown to the user.
                if ("0".equals(this.activity.orderFoodView.status))
                {
                    strOrderType = "待付款";
                    // The address layout is hidden only for status 0 and status 4.
                    this.activity.addressLayout.setVisibility(View.GONE);

                    this.activity.payButton.setText("付款");
                    this.activity.payButton.setVisibility(View.VISIBLE);
                }
                else if ("1".equals(this.activity.orderFoodView.status))
                {
                    strOrderType = "待消费";
                    payStatus = "未使用";
                    this.activity.payButton.setText("申请退款");
                    this.activity.payButton.setVisibility(View.VISIBLE);

                }
                else if ("2".equals(this.activity.orderFoodView.status))
                {
                    payStatus = "已使用";
                    // A used order shows the review button only when is_reply is "0". A null
                    // is_reply throws, which skips the rest of the filling but not the final show
                    // and dismiss.
                    if (this.activity.orderFoodView.is_reply.equals("0"))
                    {
                        strOrderType = "待评价";
                        this.activity.payButton.setText("评价");
                        this.activity.payButton.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        strOrderType = "已评价";
                        this.activity.payButton.setText("评价");
                        this.activity.payButton.setVisibility(View.GONE);
                    }
                }
                else if ("3".equals(this.activity.orderFoodView.status))
                {
                    payStatus = "未使用";
                    strOrderType = "退款成功";
                    this.activity.payButton.setVisibility(View.GONE);

                }
                else if ("4".equals(this.activity.orderFoodView.status))
                {
                    payStatus = "未使用";
                    strOrderType = "已取消";
                    this.activity.addressLayout.setVisibility(View.GONE);
                    this.activity.payButton.setVisibility(View.GONE);
                }
                else if ("5".equals(this.activity.orderFoodView.status)) {
                    payStatus = "未使用";
                    strOrderType = "退款中";
                    this.activity.payButton.setVisibility(View.GONE);

                }

                // quantityText shows the shop name, priceText the phone and totalText the address.
                this.activity.quantityText.setText(this.activity.orderFoodView.s_name);
                this.activity.priceText.setText(this.activity.orderFoodView.phone);
                this.activity.totalText.setText(this.activity.orderFoodView.address);
                this.activity.timeText.setText("提交时间：" + this.activity.orderFoodView.created_at);

                // The timeline is rebuilt only when time_list is present; otherwise the views keep
                // what they had.
                if (this.activity.orderFoodView.time_list != null) {
                    OrderCakeViewActivity.showTimeLine(this.activity, this.activity.orderFoodView.time_list);
                }

                // orderStatusText gets the status label and receiverPhoneText the usage label.
                this.activity.orderStatusText.setText(strOrderType);
                this.activity.receiverPhoneText.setText(payStatus);

                // A code shorter than 12 characters shows as it is. Example: "123456789012" shows
                // as "1234  5678  9012"; anything past 12 characters is dropped.
                String consumeCode = this.activity.orderFoodView.consume_code;

                // Group the consume code into blocks of four digits
                if (consumeCode != null && consumeCode.length() >= 12) {
                    consumeCode = new StringBuilder(String.valueOf(consumeCode.substring(0, 4))).append("  ")
                            .append(consumeCode.substring(4, 8)).append("  ").append(consumeCode.substring(8, 12))
                            .toString();
                }

                // receiverNameText receives the consume code, which may be null. cakeSpecText
                // receives the price, formatted by Validate.setmoneyString with a yuan sign in
                // front.
                this.activity.receiverNameText.setText(consumeCode);
                this.activity.cakeSpecText.setText("￥" + Validate.setmoneyString(this.activity.orderFoodView.price));

                // shopNameText shows the contact name and addressText the contact phone.
                this.activity.shopNameText.setText(this.activity.orderFoodView.contact);
                this.activity.addressText.setText(this.activity.orderFoodView.contact_tel);

                // The menu list goes to setShops only when it is non-null.
                if (this.activity.orderFoodView.menu != null) {
                    this.activity.setShops(this.activity.orderFoodView.menu);
                }
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }

        // These calls run after the try/catch, so the content appears and loading ends even when
        // filling threw partway, which can leave some fields unfilled.
        this.activity.contentScroll.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(final String strMsg)
    {
        // On failure the message is shown and loading dismissed, but the content scroll is not
        // made visible.
        super.onFailure(strMsg);

        this.activity.showMessage(strMsg);

        this.activity.dismissLoadingLayout();
    }
}
