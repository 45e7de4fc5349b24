/*
 * Hides the order view's refund layout when the view this listener is attached to is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiHidePanelClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiHidePanelClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.refundLayout.setVisibility(View.GONE);
	}
}
