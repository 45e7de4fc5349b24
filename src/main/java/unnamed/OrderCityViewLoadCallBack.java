/*
 * Turns the server's order-detail reply into the city order detail screen. It parses the JSON with
 * Gson into OrderCityView, stores it on the activity and fills the text views. It maps the status
 * code to a status label, a usage label and the text and visibility of the action buttons.
 * OrderCityViewActionClickListener later reads that button text to decide what a tap does. Whether
 * or not parsing succeeds, the content is then shown and the loading layout dismissed.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCityViewActivity;
import com.zj360.app.type.OrderCityView;
import com.zj360.app.util.Validate;

public final class OrderCityViewLoadCallBack
  extends CallBack
{
  final OrderCityViewActivity activity;

  public OrderCityViewLoadCallBack(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.orderCityView = ((OrderCityView)localGson.fromJson(paramString, OrderCityView.class));
      // Gson returns null for an empty body, and in that case nothing is filled and the screen is
      // still revealed.
      if (this.activity.orderCityView != null)
      {
        this.activity.orderSnText.setText(this.activity.orderCityView.order_sn);
        this.activity.goodsTitleText.setText(this.activity.orderCityView.created_at);
        // Each view gets the field in its setText call behind a fixed label, such as 送货地址
        // (delivery address) before address and 订单备注 (order note) before remark.
        this.activity.receiverNameText.setText("送货地址：" + this.activity.orderCityView.address);
        this.activity.receiverPhoneText.setText("发票抬头：" + this.activity.orderCityView.invoice_title);
        this.activity.priceText.setText("订单备注：" + this.activity.orderCityView.remark);
        this.activity.countText.setText(this.activity.orderCityView.service_phone);
        // str3 becomes the status label and str4 the usage label. A status matching no branch
        // leaves str3 empty and str4 as 未使用 (unused), and leaves the buttons unchanged.
        String str3 = "";
        String str4 = "未使用";
        // Status 0 (待付款, awaiting payment) labels the button 付款, so a tap pays, hides detailLayout
        // and shows addressLayout.
        if ("0".equals(this.activity.orderCityView.status))
        {
          str3 = "待付款";
          this.activity.detailLayout.setVisibility(View.GONE);
          this.activity.payButton.setText("付款");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.addressLayout.setVisibility(View.VISIBLE);
        }
        else if ("1".equals(this.activity.orderCityView.status))
        {
          str3 = "待确认";
          str4 = "未使用";
          this.activity.payButton.setText("申请退款");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("2".equals(this.activity.orderCityView.status))
        {
          str3 = "已确认";
          str4 = "未使用";
          this.activity.payButton.setText("申请退款");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("3".equals(this.activity.orderCityView.status))
        {
          str3 = "已确认";
          str4 = "未使用";
          // Status 3 reads 配送中 (being delivered) only when the activity's orderType is "2";
          // otherwise it shows 已确认 like status 2.
          if (this.activity.orderType.equals("2"))
            str3 = "配送中";
          this.activity.payButton.setText("申请退款");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("4".equals(this.activity.orderCityView.status))
        {
          str3 = "已送达";
          str4 = "已使用";
          this.activity.payButton.setText("确认送达");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.VISIBLE);
        }
        else if ("5".equals(this.activity.orderCityView.status))
        {
          str3 = "已完成";
          str4 = "已使用";
          this.activity.payButton.setVisibility(View.GONE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("-1".equals(this.activity.orderCityView.status))
        {
          str3 = "已取消";
          str4 = "未使用";
          this.activity.detailLayout.setVisibility(View.GONE);
          this.activity.payButton.setVisibility(View.GONE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("-2".equals(this.activity.orderCityView.status))
        {
          str3 = "退款中";
          str4 = "未使用";
          this.activity.detailLayout.setVisibility(View.GONE);
          this.activity.payButton.setVisibility(View.GONE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        else if ("-3".equals(this.activity.orderCityView.status))
        {
          str3 = "已退款";
          str4 = "未使用";
          this.activity.detailLayout.setVisibility(View.GONE);
          this.activity.payButton.setVisibility(View.GONE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.GONE);
        }
        // is_refund of 1 overrides the status branch. For example, status 5 first hides the
        // button, and then this block shows it again as 申请退款 while the status still reads 已完成.
        if (this.activity.orderCityView.is_refund == 1)
        {
          this.activity.payButton.setText("申请退款");
          this.activity.payButton.setVisibility(View.VISIBLE);
          this.activity.confirmButton.setVisibility(View.GONE);
          this.activity.addressLayout.setVisibility(View.VISIBLE);
        }
        this.activity.timeText.setText("提交时间：" + this.activity.orderCityView.created_at);
        // showTimeLine is a static method that takes the activity, and it is skipped when
        // time_list is null.
        if (this.activity.orderCityView.time_list != null)
          OrderCityViewActivity.showTimeLine(this.activity, this.activity.orderCityView.time_list);
        this.activity.orderStatusText.setText(str3);
        this.activity.addressText.setText(str4);
        // the consume code is shown in three blocks of four characters
        String str1 = this.activity.orderCityView.consume_code;
        String str2;
        // Only the first 12 characters are shown. For example, "123456789012" becomes "1234  5678
        // 9012" with two spaces between the blocks, while a null or shorter code is shown
        // unchanged.
        if (str1 != null && str1.length() >= 12)
          str2 = new StringBuilder(String.valueOf(str1.substring(0, 4))).append("  ").append(str1.substring(4, 8)).append("  ").append(str1.substring(8, 12)).toString();
        else
          str2 = str1;
        this.activity.totalText.setText(str2);
        // The total passes through Validate.setmoneyString before the ￥ prefix is added.
        this.activity.goodsSpecText.setText("￥" + Validate.setmoneyString(this.activity.orderCityView.total_price));
        this.activity.freightText.setText("收  货  人：" + this.activity.orderCityView.contact);
        this.activity.discountText.setText("联系电话：" + this.activity.orderCityView.contact_tel);
        // Courier fields are set only when present, so a null keeps the view's earlier text, for
        // instance after a reload that follows an update.
        if (this.activity.orderCityView.courier_no != null)
          this.activity.cityStatusText.setText(this.activity.orderCityView.courier_no);
        if (this.activity.orderCityView.courier_name != null)
          this.activity.cityPhoneText.setText(this.activity.orderCityView.courier_name);
        if (this.activity.orderCityView.courier != null)
          this.activity.cityNameText.setText("￥" + this.activity.orderCityView.courier);
        // good_list goes to setShops only when it is non-null.
        if (this.activity.orderCityView.good_list != null)
          this.activity.setShops(this.activity.orderCityView.good_list);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // This runs after both success and a caught exception, so the loading layout is dismissed and
    // the content shown even when filling stopped partway.
    this.activity.contentScroll.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    // On failure the server message is shown and loading dismissed, but contentScroll stays as it
    // was.
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.dismissLoadingLayout();
  }
}
