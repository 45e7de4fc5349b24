/*
 * Refreshes the city shop list of OrderCityListActivity each time an order update broadcast
 * arrives, so order changes made elsewhere show in the list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderCityListActivity;

public final class OrderCityListUpdateReceiver extends BroadcastReceiver
{
  final OrderCityListActivity activity;

  public OrderCityListUpdateReceiver(OrderCityListActivity paramOrderCityListActivity)
  {
    this.activity = paramOrderCityListActivity;
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Other actions are ignored.
    if (paramIntent.getAction().equals("zj360.order.update"))
    {
      this.activity.cityShopList.refresh();
    }
  }
}
