/*
 * Click handler that closes UserSigninActivity by calling finish on it directly rather than
 * through mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserSigninActivity;

public final class SigninBackClickListener implements View.OnClickListener {

	final UserSigninActivity activity;

	public SigninBackClickListener(UserSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
