/*
 * Closes the UserVListActivity screen by finishing its mActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserVListActivity;

public final class CloseListListener implements View.OnClickListener {
	final UserVListActivity activity;

	public CloseListListener(UserVListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
