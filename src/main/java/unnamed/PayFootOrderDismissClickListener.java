/*
 * Click handler that hides the pay-password layout and re-enables its confirm button.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderDismissClickListener implements View.OnClickListener {
	public PayFootOrderDismissClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.placeholderLayout.setVisibility(View.GONE);
		// PayFootOrderPwdClickListener disables this button while a validation runs. Re-enabling
		// it here keeps the layout usable when it is shown again.
		PayFootOrderActivity.getPayPwdConfirmButton(this.activity).setEnabled(true);
	}

	final PayFootOrderActivity activity;
}
