/*
 * Finishes the city order list screen through its mActivity field when tapped, the same way
 * OrderCityListBackClickListener does.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityListActivity;

public final class OrderCityListCloseClickListener
  implements View.OnClickListener
{
  final OrderCityListActivity activity;

  public OrderCityListCloseClickListener(OrderCityListActivity paramOrderCityListActivity)
  {
    this.activity = paramOrderCityListActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.mActivity.finish();
  }
}
