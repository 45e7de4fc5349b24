/*
 * Handles taps on the cake order screen's action button and reads the button's current label to
 * choose between paying, requesting a refund and writing a review. It works only with data and
 * callbacks held by the owning OrderCakeViewActivity, so orderFoodView must be loaded before the
 * button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.util.Validate;

public final class OrderCakeActionClickListener
  implements View.OnClickListener
{
  final OrderCakeViewActivity activity;

  public OrderCakeActionClickListener(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // the button text decides which action is taken
    String str = this.activity.payButton.getText().toString();
    Intent localIntent;
    // The label 付款 (pay) sends the order number, shop name, first menu item's price, total count
    // and formatted total to PayOrderActivity, so menu must hold at least one item here.
    if (str.equals("付款"))
    {
      localIntent = new Intent();
      localIntent.setClass(this.activity.mActivity, PayOrderActivity.class);
      localIntent.putExtra("order_sn", this.activity.orderFoodView.order_sn);
      localIntent.putExtra("s_name", new StringBuilder(String.valueOf(this.activity.orderFoodView.s_name)).toString());
      localIntent.putExtra("price", this.activity.orderFoodView.menu.get(0).price);
      localIntent.putExtra("num", new StringBuilder(String.valueOf(this.activity.totalNum)).toString());
      localIntent.putExtra("flag", 1);
      localIntent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(this.activity.orderFoodView.price))).toString());
      this.activity.mActivity.startActivity(localIntent);
    }
    else if (str.equals("申请退款"))
    {
      new Api(this.activity.refundCallBack, this.activity.mApp).refundOrdercake(this.activity.orderSn);
      // Setting refreshFlag to 2 makes OrderCakeRefundCallBack show its refund-submitted message
      // when the reply succeeds.
      this.activity.refreshFlag = 2;
    }
    else if (str.equals("评价"))
    {
      // The label 评价 (review) opens ReplyAcivity with the order number and shop uuid.
      Intent localIntent2 = new Intent(this.activity.mContext, ReplyAcivity.class);
      localIntent2.putExtra("order_sn", this.activity.orderSn);
      localIntent2.putExtra("s_uuid", this.activity.orderFoodView.s_uuid);
      localIntent2.putExtra("type", 18);
      this.activity.startActivity(localIntent2);
    }
  }
}
