/*
 * Click listener for OrderCityViewActivity whose handler is empty, so tapping a view it is set on
 * does nothing further.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewNoopClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewNoopClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
