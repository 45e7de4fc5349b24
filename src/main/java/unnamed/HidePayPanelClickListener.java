/*
 * Hides noOpLayout, which PayOrderClickListener shows for the balance path. Also re-enables the
 * submit button that ValidatePayPwdClickListener2 disables while validating.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class HidePayPanelClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public HidePayPanelClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.noOpLayout.setVisibility(View.GONE);
		PayOrderActivity.getSubmitButton(activity).setEnabled(true);
	}
}
