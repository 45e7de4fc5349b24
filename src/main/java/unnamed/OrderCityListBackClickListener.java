/*
 * Closes the city order list screen when tapped by finishing the activity held in
 * OrderCityListActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityListActivity;

public final class OrderCityListBackClickListener
  implements View.OnClickListener
{
  final OrderCityListActivity activity;

  public OrderCityListBackClickListener(OrderCityListActivity paramOrderCityListActivity)
  {
    this.activity = paramOrderCityListActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.mActivity.finish();
  }
}
