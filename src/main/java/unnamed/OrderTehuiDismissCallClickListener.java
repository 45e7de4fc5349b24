/*
 * Hides the call prompt that OrderTehuiCallConfirmClickListener shows, without dialling anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiDismissCallClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiDismissCallClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.actionLayout.setVisibility(View.GONE);
	}
}
