/*
 * Click listener for the change-password screen with an empty onClick, so its view ignores clicks.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePwdActivity;

public final class ChangePwdNoopListener implements View.OnClickListener {

	final UserChangePwdActivity activity;

	public ChangePwdNoopListener(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
