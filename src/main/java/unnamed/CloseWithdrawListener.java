/*
 * Closes the UserWithdarActivity screen by finishing its mActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class CloseWithdrawListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public CloseWithdrawListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
