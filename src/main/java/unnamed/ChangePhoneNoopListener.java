/*
 * Click listener for the change-phone screen whose onClick is empty, so a click on its view has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePhoneActivity;

public final class ChangePhoneNoopListener implements View.OnClickListener {

	final UserChangePhoneActivity activity;

	public ChangePhoneNoopListener(UserChangePhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
