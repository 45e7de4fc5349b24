/*
 * Opens UserWithdarListActivity from the UserVActivity screen with an explicit intent built on the
 * host's mActivity; no extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserVActivity;
import com.zj360.app.user.UserWithdarListActivity;

public final class OpenWithdrawListListener implements View.OnClickListener {
	final UserVActivity activity;

	public OpenWithdrawListListener(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserWithdarListActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
