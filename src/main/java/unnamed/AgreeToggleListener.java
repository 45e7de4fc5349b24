/*
 * Click handler for the signup screen's agreement toggle. Each click flips the activity's shared
 * agreed flag and keeps the background image and the next button's enabled state in step with it,
 * so the button is enabled only while agreed is true.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserSignupActivity;

public final class AgreeToggleListener implements View.OnClickListener {
	final UserSignupActivity activity;

	public AgreeToggleListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.agreed) {
			activity.agreed = false;
			activity.backImage.setBackgroundResource(2130837868);
			activity.nextButton.setEnabled(false);
		} else {
			activity.agreed = true;
			activity.backImage.setBackgroundResource(2130837869);
			activity.nextButton.setEnabled(true);
		}
	}
}
