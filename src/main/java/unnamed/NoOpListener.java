/*
 * Withdraw screen click listener with an empty onClick, so clicks on its view have no effect here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserWithdarActivity;

public final class NoOpListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public NoOpListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
