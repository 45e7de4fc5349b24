/*
 * Click handler whose onClick does nothing, so a view it is attached to takes taps with no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserResetPwdActivity;

public final class ResetPwdEmptyClickListener implements View.OnClickListener {

	final UserResetPwdActivity activity;

	public ResetPwdEmptyClickListener(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}

}
