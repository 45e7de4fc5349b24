/*
 * Closes the UserVInfoActivity screen by finishing its mActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserVInfoActivity;

public final class CloseInfoListener implements View.OnClickListener {
	final UserVInfoActivity activity;

	public CloseInfoListener(UserVInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
