/*
 * Hides the pay-password panel and re-enables the wallet button, which ValidatePayPwdClickListener
 * disables while a password check runs.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class HidePanelClickListener2 implements View.OnClickListener {
	final PayOrderActivity activity;

	public HidePanelClickListener2(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.pwdLayout.setVisibility(View.GONE);
		PayOrderActivity.getWalletButton(activity).setEnabled(true);
	}
}
