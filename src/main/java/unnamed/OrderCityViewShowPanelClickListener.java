/*
 * Shows deliveryLayout, the panel whose confirm button sends the cancel request and whose other
 * button hides it again; the tap itself sends no request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewShowPanelClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewShowPanelClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.deliveryLayout.setVisibility(View.VISIBLE);
  }
}
