/*
 * Dismisses the change-password tip by setting activity.layout to GONE, so it no longer takes up
 * layout space.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePwdActivity;

public final class ChangePwdTipCloseListener implements View.OnClickListener {

	final UserChangePwdActivity activity;

	public ChangePwdTipCloseListener(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.layout.setVisibility(View.GONE);
	}
}
