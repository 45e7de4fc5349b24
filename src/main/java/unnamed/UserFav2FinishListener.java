/*
 * Closes the favourites screen by calling finish on mActivity when its bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFav2Activity;

public final class UserFav2FinishListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2FinishListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.mActivity.finish();
	}
}
