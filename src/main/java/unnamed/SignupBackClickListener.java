/*
 * Click handler that closes the signup screen by finishing the activity held in its mActivity
 * field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserSignupActivity;

public final class SignupBackClickListener implements View.OnClickListener {

	final UserSignupActivity activity;

	public SignupBackClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
