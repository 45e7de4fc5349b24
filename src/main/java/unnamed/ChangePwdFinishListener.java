/*
 * Closes the change-password screen by calling finish on mActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePwdActivity;

public final class ChangePwdFinishListener implements View.OnClickListener {

	final UserChangePwdActivity activity;

	public ChangePwdFinishListener(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.mActivity.finish();
	}
}
