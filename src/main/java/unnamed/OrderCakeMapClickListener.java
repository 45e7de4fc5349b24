/*
 * Opens MapNavActivity for the shop of the shown cake order and passes its latitude, longitude and
 * name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderCakeViewActivity;

public final class OrderCakeMapClickListener
  implements View.OnClickListener
{
  final OrderCakeViewActivity activity;

  public OrderCakeMapClickListener(OrderCakeViewActivity paramOrderCakeViewActivity)
  {
    this.activity = paramOrderCakeViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // All three values come from orderFoodView, so that object must be loaded before the map entry
    // is tapped.
    Intent localIntent = new Intent(this.activity.mContext, MapNavActivity.class);
    localIntent.putExtra("zj360.extra.map.lat", this.activity.orderFoodView.lat);
    localIntent.putExtra("zj360.extra.map.lng", this.activity.orderFoodView.lng);
    localIntent.putExtra("zj360.extra.map.marker.tip", this.activity.orderFoodView.s_name);
    this.activity.startActivity(localIntent);
  }
}
