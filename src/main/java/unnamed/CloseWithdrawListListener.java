/*
 * Closes the UserWithdarListActivity screen by finishing its mActivity when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarListActivity;

public final class CloseWithdrawListListener implements View.OnClickListener {
	final UserWithdarListActivity activity;

	public CloseWithdrawListListener(UserWithdarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
