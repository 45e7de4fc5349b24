/*
 * Runs the lockout for the change-password screen's code button. Each tick disables
 * activity.codeText and shows the seconds left, and onFinish restores the retry label and
 * clickability.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zj360.app.user.UserChangePwdActivity;

/**
 * Locks codeText for 60 seconds and updates it once per second.
 */
public final class ChangePwdCountDownTimer extends CountDownTimer {

	final UserChangePwdActivity activity;

	public ChangePwdCountDownTimer(UserChangePwdActivity activity) {
		super(60 * 1000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		this.activity.codeText.setText("重新验证");
		this.activity.codeText.setClickable(true);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		this.activity.codeText.setClickable(false);
		// Whole seconds by integer division: 45300 ms left shows as 45秒.
		this.activity.codeText.setText(millisUntilFinished / 1000L + "秒");
	}
}
