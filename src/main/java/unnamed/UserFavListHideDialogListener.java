/*
 * Cancels the clear-favourites prompt by setting bottomLayout to GONE; no request is sent and
 * pageIndex stays unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFavListActivity;

public final class UserFavListHideDialogListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListHideDialogListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.bottomLayout.setVisibility(View.GONE);
	}
}
