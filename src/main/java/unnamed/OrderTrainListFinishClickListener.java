/*
 * Finishes the train order list's mActivity on tap, the same action that
 * OrderTrainListBackClickListener performs.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainListActivity;

public final class OrderTrainListFinishClickListener implements View.OnClickListener
{
	final OrderTrainListActivity activity;

	public OrderTrainListFinishClickListener(OrderTrainListActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.mActivity.finish();
	}
}
