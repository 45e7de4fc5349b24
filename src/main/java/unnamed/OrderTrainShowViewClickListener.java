/*
 * Shows the train order's detail layout on tap. Nothing in this listener hides it again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainShowViewClickListener implements View.OnClickListener
{
	final OrderTrainViewActivity activity;

	public OrderTrainShowViewClickListener(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.detailLayout.setVisibility(View.VISIBLE);
	}
}
