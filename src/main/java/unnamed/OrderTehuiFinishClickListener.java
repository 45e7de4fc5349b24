/*
 * Closes the order view by finishing the activity held in mActivity whenever the attached view is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiFinishClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiFinishClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.mActivity.finish();
	}
}
