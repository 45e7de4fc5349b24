/*
 * Closes the favourites list screen by calling finish on mActivity when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFavListActivity;

public final class UserFavListFinishListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListFinishListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.mActivity.finish();
	}
}
