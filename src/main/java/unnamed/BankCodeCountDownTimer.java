/*
 * Countdown for the resend-code button. It runs for 60 seconds and ticks once a second, showing
 * the seconds left and keeping the view unclickable. When it finishes, it restores a clickable
 * "retry" label.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zj360.app.user.BankAddActivity;

public final class BankCodeCountDownTimer extends CountDownTimer {
	final BankAddActivity bankAddActivity;
	
	
	public BankCodeCountDownTimer(BankAddActivity bankAddActivity) {
		super(60000, 1000);
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public void onFinish() {
		
		BankAddActivity.getBankTypeView(bankAddActivity).setText("重新验证");
		BankAddActivity.getBankTypeView(bankAddActivity).setClickable(true);
		
	}
	@Override
	public void onTick(long time) {
		
		BankAddActivity.getBankTypeView(bankAddActivity).setClickable(false);
		// time is in milliseconds and integer division truncates, so 59500 shows "59秒".
		BankAddActivity.getBankTypeView(bankAddActivity).setText(time / 1000 + "秒");
	}
}
