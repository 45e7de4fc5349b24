/*
 * Click handler on UserSigninActivity that opens the password-reset screen with an explicit
 * Intent, leaving the sign-in screen open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserResetPwdActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninToResetClickListener implements View.OnClickListener {

	final UserSigninActivity activity;

	public SigninToResetClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserResetPwdActivity.class);
		activity.mActivity.startActivity(i);
	}

}
