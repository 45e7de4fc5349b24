/*
 * Fills the beauty order detail screen from the order-info response. onSuccess parses the JSON
 * into OrderFoodView and stores it as the activity's orderInfo, which the button, call and
 * navigation listeners read later. It maps the status code to a status label, a usage label and
 * the action button. It then writes the remaining fields, the timeline, the grouped consume code,
 * the price and the menu. The scroll view is always shown and loading dismissed at the end,
 * whatever happened while parsing or filling.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderBeautyViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class OrderBeautyViewLoadCallBack extends CallBack
{
    final OrderBeautyViewActivity activity;

    public OrderBeautyViewLoadCallBack(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String strResult)
    {
        final Gson gson = new Gson();

        try
        {

            // orderInfo is assigned before the null check, so a null parse result (Gson returns
            // null for empty input) also replaces any earlier orderInfo.
            this.activity.orderInfo = gson.fromJson(strResult, OrderFoodView.class);

            if (this.activity.orderInfo != null)
            {
                // shopNameView receives the order number and orderStatusView the creation time;
                // the status label goes to shopAddressView further down.
                this.activity.shopNameView.setText(this.activity.orderInfo.order_sn);
                this.activity.orderStatusView.setText(this.activity.orderInfo.created_at);

                // An unknown status leaves the status label empty, the usage label at "未使用"
                // (unused), and the button's text and visibility unchanged.
                String strOrderType = "";
                String payStatus = "未使用";

                // Status codes map as follows: 0 awaiting payment, 1 awaiting use, 2 used, 3
                // refund done, 4 cancelled, 5 refund in progress. The button text set in each
                // branch is what the action listener matches on.
                if ("0".equals(this.activity.orderInfo.status))
                {
                    strOrderType = "待付款";
                    // The time container is hidden only for status 0 and status 4.
                    this.activity.timeContainer.setVisibility(View.GONE);

                    this.activity.payButton.setText("付款");
                    this.activity.payButton.setVisibility(View.VISIBLE);
                }
                else if ("1".equals(this.activity.orderInfo.status))
                {
                    strOrderType = "待消费";
                    payStatus = "未使用";
                    this.activity.payButton.setText("申请退款");
                    this.activity.payButton.setVisibility(View.VISIBLE);

                }
                else if ("2".equals(this.activity.orderInfo.status))
                {
                    payStatus = "已使用";
                    // A used order shows the review button only when is_reply is "0". A null
                    // is_reply throws, which skips the rest of the filling but not the final show
                    // and dismiss.
                    if (this.activity.orderInfo.is_reply.equals("0"))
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
                else if ("3".equals(this.activity.orderInfo.status))
                {
                    payStatus = "未使用";
                    strOrderType = "退款成功";
                    this.activity.payButton.setVisibility(View.GONE);

                }
                else if ("4".equals(this.activity.orderInfo.status))
                {
                    payStatus = "未使用";
                    strOrderType = "已取消";
                    this.activity.timeContainer.setVisibility(View.GONE);
                    this.activity.payButton.setVisibility(View.GONE);
                }
                else if ("5".equals(this.activity.orderInfo.status)) {
                    payStatus = "未使用";
                    strOrderType = "退款中";
                    this.activity.payButton.setVisibility(View.GONE);

                }

                // goodsTitleView shows the shop name, goodsNameView the phone and goodsPriceView
                // the address.
                this.activity.goodsTitleView.setText(this.activity.orderInfo.s_name);
                this.activity.goodsNameView.setText(this.activity.orderInfo.phone);
                this.activity.goodsPriceView.setText(this.activity.orderInfo.address);
                this.activity.timelineView.setText("提交时间：" + this.activity.orderInfo.created_at);

                // The timeline is rebuilt only when time_list is present; otherwise the views keep
                // what they had.
                if (this.activity.orderInfo.time_list != null) {
                    OrderBeautyViewActivity.updateTimeline(this.activity, this.activity.orderInfo.time_list);
                }

                // shopAddressView gets the status label and payAmountView the usage label.
                this.activity.shopAddressView.setText(strOrderType);
                this.activity.payAmountView.setText(payStatus);

                // A code shorter than 12 characters shows as it is. Example: "123456789012" shows
                // as "1234  5678  9012"; anything past 12 characters is dropped.
                String consumeCode = this.activity.orderInfo.consume_code;

                // Group the consume code into blocks of four digits
                if (consumeCode != null && consumeCode.length() >= 12) {
                    consumeCode = new StringBuilder(String.valueOf(consumeCode.substring(0, 4))).append("  ")
                            .append(consumeCode.substring(4, 8)).append("  ").append(consumeCode.substring(8, 12))
                            .toString();
                }

                // totalPriceView receives the consume code, which may be null. orderTypeView
                // receives the price, formatted by Validate.setmoneyString with a yuan sign in
                // front.
                this.activity.totalPriceView.setText(consumeCode);
                this.activity.orderTypeView.setText("￥" + Validate.setmoneyString(this.activity.orderInfo.price));

                // menuNameView shows the contact name and contactView the contact phone.
                this.activity.menuNameView.setText(this.activity.orderInfo.contact);
                this.activity.contactView.setText(this.activity.orderInfo.contact_tel);

                // The menu list goes to setShops only when it is non-null.
                if (this.activity.orderInfo.menu != null) {
                    this.activity.setShops(this.activity.orderInfo.menu);
                }
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }

        // These calls run after the try/catch, so the content appears and loading ends even when
        // filling threw partway, which can leave some fields unfilled.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(final String strMsg)
    {
        // On failure the message is shown and loading dismissed, but the scroll view is not made
        // visible.
        super.onFailure(strMsg);

        this.activity.showMessage(strMsg);

        this.activity.dismissLoadingLayout();
    }
}
