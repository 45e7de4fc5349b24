/*
 * Closes the UserVActivity screen by finishing its mActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserVActivity;

public final class CloseClickListener6 implements View.OnClickListener {
	final UserVActivity activity;

	public CloseClickListener6(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
