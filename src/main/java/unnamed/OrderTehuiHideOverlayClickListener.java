/*
 * Hides the order view's refund layout on tap, the same effect as
 * OrderTehuiHidePanelClickListener, so either may be attached.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiHideOverlayClickListener implements View.OnClickListener
{
    final OrderTehuiViewActivity activity;

    public OrderTehuiHideOverlayClickListener(OrderTehuiViewActivity orderViewActivity)
    {
        this.activity = orderViewActivity;
    }

    public void onClick(View paramView)
    {
        activity.refundLayout.setVisibility(View.GONE);
    }
}
