/*
 * Sixty-second countdown that ticks every second. While it runs, it blocks clicks on the signup
 * screen's code prompt. When it finishes, it makes the prompt clickable again with a retry label.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zj360.app.user.UserSignupActivity;

public final class CodeCountDownTimer extends CountDownTimer {
	final UserSignupActivity activity;

	public CodeCountDownTimer(UserSignupActivity activity) {
		super(60000L, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		UserSignupActivity.getTipText(this.activity).setText("重新验证");
		UserSignupActivity.getTipText(this.activity).setClickable(true);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		UserSignupActivity.getTipText(this.activity).setClickable(false);
		// Shows whole seconds left, e.g. 59400 ms becomes 59秒.
		UserSignupActivity.getTipText(this.activity).setText(
				millisUntilFinished / 1000L + "秒");
	}
}
