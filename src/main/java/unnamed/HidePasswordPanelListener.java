/*
 * Hides the withdraw screen's addCardLayout, the confirmation panel that PasswordNextListener
 * opens, without submitting anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class HidePasswordPanelListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public HidePasswordPanelListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.addCardLayout.setVisibility(View.GONE);
	}
}
