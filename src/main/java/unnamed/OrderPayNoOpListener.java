/*
 * Click handler whose onClick body is empty, so clicks on the view it is attached to have no
 * effect on the payment screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayNoOpListener implements View.OnClickListener {

	final OrderPayActivity activity;

	public OrderPayNoOpListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
	}
}
