/*
 * Stores the UserPointList it is given; onClick has an empty body and reads neither that field nor
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.UserPointList;

/**
 * Click listener of the UserPointList rows; a click has no effect.
 */
public final class UserPointListClickListener implements View.OnClickListener {
	final UserPointList list;

	public UserPointListClickListener(UserPointList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
