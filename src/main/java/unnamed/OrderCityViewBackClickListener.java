/*
 * Finishes OrderCityViewActivity directly when tapped, which closes the city order detail screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewBackClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewBackClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
