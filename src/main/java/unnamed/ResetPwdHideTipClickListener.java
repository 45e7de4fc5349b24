/*
 * Click handler that hides the reset screen's submitLayout with GONE, which also frees its space
 * in the layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserResetPwdActivity;

public final class ResetPwdHideTipClickListener implements View.OnClickListener {

	final UserResetPwdActivity activity;

	public ResetPwdHideTipClickListener(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitLayout.setVisibility(View.GONE);
	}

}
