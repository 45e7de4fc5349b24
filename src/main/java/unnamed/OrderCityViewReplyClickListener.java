/*
 * Opens ReplyAcivity to review one goods item of a city order, and it is created per row with the
 * goods list and that row's position. A tap casts the list entry to OrderCityView.OrderCity and
 * passes its good_uuid together with the order number from the activity's orderCityView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.order.OrderCityViewActivity;
import com.zj360.app.type.OrderCityView;

import java.util.ArrayList;

public final class OrderCityViewReplyClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;
  /**
   * A raw list: each element must be an OrderCityView.OrderCity, and position must still be a
   * valid index when tapped, or get or the cast throws.
   */
  private final ArrayList list;
  private final int position;

  public OrderCityViewReplyClickListener(OrderCityViewActivity paramOrderCityViewActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramOrderCityViewActivity;
    this.list = paramArrayList;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity.mContext, ReplyAcivity.class);
    localIntent.putExtra("uuid", ((OrderCityView.OrderCity)this.list.get(this.position)).good_uuid);
    localIntent.putExtra("order_sn", this.activity.orderCityView.order_sn);
    this.activity.startActivity(localIntent);
  }
}
