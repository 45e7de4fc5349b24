/*
 * Click listener for UserFav2Activity with an empty onClick, so clicks on its view do nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFav2Activity;

public final class UserFav2NoopListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2NoopListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
