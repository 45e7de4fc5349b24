/*
 * Counts down 60 seconds after a code is sent, in 1-second ticks. While counting, it shows the
 * remaining seconds in titleText and blocks taps on it; at the end it restores the label and makes
 * it tappable again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zj360.app.user.UserForgetPwdActivity;

public final class ForgetPwdCountdownTimer extends CountDownTimer {
    final UserForgetPwdActivity activity;

    public ForgetPwdCountdownTimer(UserForgetPwdActivity userForgetPwdActivity) {
        super(60000, 1000);
        this.activity = userForgetPwdActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The label changes to the "verify again" prompt.
        this.activity.titleText.setText("重新验证");
        this.activity.titleText.setClickable(true);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.activity.titleText.setClickable(false);
        // Integer division drops the fraction; for example, 42500 ms left gives "42秒".
        this.activity.titleText.setText(new StringBuilder(String.valueOf(millisUntilFinished / 1000)).append("秒").toString());
    }
}
