/*
 * Click handler on UserSigninActivity2 that opens the password-reset screen with an explicit
 * Intent from mActivity, without finishing the sign-in screen, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserResetPwdActivity;
import com.zj360.app.user.UserSigninActivity2;

public final class Signin2ToResetClickListener implements View.OnClickListener {

	final UserSigninActivity2 activity;

	public Signin2ToResetClickListener(UserSigninActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserResetPwdActivity.class);
		activity.mActivity.startActivity(i);
	}

}
