/*
 * Click handler on UserSigninActivity2 that opens the signup screen with an explicit Intent from
 * mActivity, without finishing the sign-in screen, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserSigninActivity2;
import com.zj360.app.user.UserSignupActivity;

public final class Signin2ToSignupClickListener implements View.OnClickListener {

	final UserSigninActivity2 activity;

	public Signin2ToSignupClickListener(UserSigninActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserSignupActivity.class);
		activity.mActivity.startActivity(i);
	}

}
