/*
 * Click handler that hides the payment password panel and re-enables alipayButton. This undoes the
 * panel shown by OrderPaySubmitListener and the button disabled by OrderPayPasswordSubmitListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayHideBalanceListener implements View.OnClickListener {

	final OrderPayActivity activity;

	public OrderPayHideBalanceListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.passwordLayout.setVisibility(View.GONE);
		activity.alipayButton.setEnabled(true);
	}
}
