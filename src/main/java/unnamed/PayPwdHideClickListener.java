/*
 * Closes the password panel by setting it GONE and re-enables the confirm button that
 * PayPwdConfirmClickListener disables when it sends a password.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayPwdHideClickListener implements View.OnClickListener {
	final PayOrder2Activity activity;

	public PayPwdHideClickListener(PayOrder2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.passwordLayout.setVisibility(View.GONE);
		activity.passwordConfirmButton.setEnabled(true);
	}
}
