/*
 * Hides the withdraw screen's bankCardLayout, the panel WithdrawSubmitListener shows and
 * PasswordNextListener reads the password from.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class HideCardPanelListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public HideCardPanelListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bankCardLayout.setVisibility(View.GONE);
	}
}
