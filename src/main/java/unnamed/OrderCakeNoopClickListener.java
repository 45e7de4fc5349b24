/*
 * Click listener for OrderCakeViewActivity whose handler does nothing, so taps on a view it is set
 * on lead to no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeNoopClickListener
  implements View.OnClickListener
{
  final OrderCakeViewActivity activity;

  public OrderCakeNoopClickListener(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
