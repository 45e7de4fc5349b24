/*
 * Opens UserVListActivity from the UserVActivity screen with an explicit intent built on the
 * host's mActivity; no extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserVActivity;
import com.zj360.app.user.UserVListActivity;

public final class OpenRecordsListener implements View.OnClickListener {
	final UserVActivity activity;

	public OpenRecordsListener(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserVListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
