/*
 * Does nothing on click, so a view given this listener takes clicks with no effect; the activity
 * reference is never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainNoopClickListener implements View.OnClickListener {
	final OrderTrainViewActivity activity;

	public OrderTrainNoopClickListener(OrderTrainViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
