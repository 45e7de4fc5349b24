/*
 * Click handler that hides the signup screen's agreementLayout with GONE, which also frees its
 * space.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserSignupActivity;

public final class SignupHideTipClickListener implements View.OnClickListener {

	final UserSignupActivity activity;

	public SignupHideTipClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.agreementLayout.setVisibility(View.GONE);
	}

}
