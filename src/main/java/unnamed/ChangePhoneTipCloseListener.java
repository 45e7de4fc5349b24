/*
 * Closes the change-phone tip by setting activity.layout to GONE, which also frees the space it
 * took in the layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePhoneActivity;

public final class ChangePhoneTipCloseListener implements View.OnClickListener {

	final UserChangePhoneActivity activity;

	public ChangePhoneTipCloseListener(UserChangePhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.layout.setVisibility(View.GONE);
	}
}
