/*
 * Click handler that closes the payment screen by finishing the activity held in mActivity of the
 * OrderPayActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayFinishListener implements View.OnClickListener {

	final OrderPayActivity activity;

	public OrderPayFinishListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
