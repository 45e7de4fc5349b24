/*
 * Opens UserShareActivity from the UserVActivity screen with an explicit intent built on the
 * host's mActivity; no extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserShareActivity;
import com.zj360.app.user.UserVActivity;

public final class OpenShareListener implements View.OnClickListener {
	final UserVActivity activity;

	public OpenShareListener(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserShareActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
