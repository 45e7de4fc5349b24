/*
 * Dismisses the clear-favourites confirmation by setting activity.layout to GONE, without sending
 * any request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFav2Activity;

public final class UserFav2HideDialogListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2HideDialogListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.layout.setVisibility(View.GONE);
	}
}
