/*
 * Closes the train order list screen by finishing mActivity on tap, the same as
 * OrderTrainListFinishClickListener does.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainListActivity;

public final class OrderTrainListBackClickListener implements View.OnClickListener
{
	final OrderTrainListActivity activity;

	public OrderTrainListBackClickListener(OrderTrainListActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.mActivity.finish();
	}
}
