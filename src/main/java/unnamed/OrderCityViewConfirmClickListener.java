/*
 * Carries out an order cancellation: it first hides the delivery panel, then sends orderAction 1
 * for the current orderSn, and cancelCallBack handles the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCityViewActivity;

public final class OrderCityViewConfirmClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewConfirmClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.deliveryLayout.setVisibility(View.GONE);
    new Api(this.activity.cancelCallBack, this.activity.mApp).orderAction(1, this.activity.orderSn);
  }
}
