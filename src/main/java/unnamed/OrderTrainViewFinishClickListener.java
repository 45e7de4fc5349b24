/*
 * Closes the train order view by finishing mActivity when the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainViewFinishClickListener implements View.OnClickListener
{
	final OrderTrainViewActivity activity;

	public OrderTrainViewFinishClickListener(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.mActivity.finish();
	}
}
