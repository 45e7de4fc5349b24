/*
 * Reads the trimmed payment password from bankInput into the activity's hint. Only when it is
 * non-empty does it swap the bankCardLayout panel for addCardLayout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class PasswordNextListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public PasswordNextListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.hint = activity.bankInput.getText().toString().trim();
		// Whitespace-only input trims to empty and is rejected.
		if ((activity.hint == null) || (activity.hint.length() <= 0)) {
			activity.showMessage("请先输入支付密码");
			return;
		}
		activity.bankCardLayout.setVisibility(View.GONE);
		activity.addCardLayout.setVisibility(View.VISIBLE);
	}
}
