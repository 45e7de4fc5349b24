/*
 * Sixty-second countdown that keeps the reset screen's titleText unclickable while it runs and
 * makes it clickable again with a retry label when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zj360.app.user.UserResetPwdActivity;

public final class ResetPwdCountDownTimer extends CountDownTimer {

    final UserResetPwdActivity activity;

	public ResetPwdCountDownTimer(UserResetPwdActivity activity) {
        // Total of 60000 ms, ticking every 1000 ms.
        super(60 * 1000L, 1000);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.titleText.setText("重新验证");
		activity.titleText.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.titleText.setClickable(false);
		// Integer division truncates, so 59400 ms left shows 59.
		activity.titleText.setText(millisUntilFinished / 1000 + "秒");
	}

}
