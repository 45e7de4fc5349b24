/*
 * Opens UserVInfoActivity from the UserVActivity screen with an explicit intent built on the
 * host's mActivity; no extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserVActivity;
import com.zj360.app.user.UserVInfoActivity;

public final class OpenInfoListener implements View.OnClickListener {
	final UserVActivity activity;

	public OpenInfoListener(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserVInfoActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
