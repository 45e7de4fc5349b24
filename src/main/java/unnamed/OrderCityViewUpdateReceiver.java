/*
 * Reloads the shown city order with orderInfo for the activity's orderSn each time an order update
 * broadcast arrives, and the reply goes to orderInfoCallBack. Broadcasts with other actions are
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewUpdateReceiver extends BroadcastReceiver
{
  final OrderCityViewActivity activity;

  public OrderCityViewUpdateReceiver(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("zj360.order.update"))
      new Api(this.activity.orderInfoCallBack, this.activity.mApp).orderInfo(this.activity.orderSn);
  }
}
