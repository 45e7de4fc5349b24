/*
 * Click listener for UserFavListActivity with an empty onClick, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFavListActivity;

public final class UserFavListNoopListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListNoopListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
