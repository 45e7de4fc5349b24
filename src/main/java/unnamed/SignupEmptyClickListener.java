/*
 * Click handler whose onClick does nothing, so a view it is attached to takes taps with no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserSignupActivity;

public final class SignupEmptyClickListener implements View.OnClickListener {

	final UserSignupActivity activity;

	public SignupEmptyClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
