/*
 * On click, hides paymentLayout with GONE. It also re-enables the first pay button, which
 * PayOrderValidatePwdListener disables when it sends a password.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderHidePanelListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderHidePanelListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.paymentLayout.setVisibility(View.GONE);
		PayOrderActivity.getFirstPayButton(this.activity).setEnabled(true);
	}
}
