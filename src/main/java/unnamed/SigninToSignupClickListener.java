/*
 * Click handler on UserSigninActivity that opens the signup screen with an explicit Intent,
 * leaving the sign-in screen open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.user.UserSignupActivity;

public final class SigninToSignupClickListener implements View.OnClickListener {

	final UserSigninActivity activity;

	public SigninToSignupClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserSignupActivity.class);
		activity.mActivity.startActivity(i);
	}

}
