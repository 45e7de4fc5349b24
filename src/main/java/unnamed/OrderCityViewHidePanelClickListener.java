/*
 * Hides deliveryLayout on OrderCityViewActivity when tapped, dismissing the panel that
 * OrderCityViewShowPanelClickListener shows, and sends no request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewHidePanelClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewHidePanelClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.deliveryLayout.setVisibility(View.GONE);
  }
}
