/*
 * Click handler that closes the password-reset screen by finishing the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserResetPwdActivity;

public final class ResetPwdBackClickListener implements View.OnClickListener {

	final UserResetPwdActivity activity;

	public ResetPwdBackClickListener(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
