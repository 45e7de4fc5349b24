/*
 * On a tap on the cake order's phone entry, it alerts when no number is known; otherwise it shows
 * a panel asking whether to call that number.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakePhoneClickListener
  implements View.OnClickListener
{
  final OrderCakeViewActivity activity;

  public OrderCakePhoneClickListener(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Null and empty numbers both stop here, and the call itself is not placed by this listener.
    if (this.activity.orderFoodView.phone == null || this.activity.orderFoodView.phone.length() == 0)
    {
      this.activity.showAlert("联系电话为空！");
      return;
    }
    this.activity.deliveryStatusText.setText(new StringBuilder("是否拨打电话: ").append(this.activity.orderFoodView.phone).append("？").toString());
    this.activity.deliveryLayout.setVisibility(View.VISIBLE);
  }
}
