/*
 * Hides the order detail layout on click by setting it GONE and sends no request, unlike
 * CancelOrderClickListener, which hides the same layout before cancelling.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainHideClickListener implements View.OnClickListener {
	final OrderTrainViewActivity activity;

	public OrderTrainHideClickListener(OrderTrainViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.detailLayout.setVisibility(View.GONE);
	}
}
