package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodFourClickListener implements View.OnClickListener {
	public PayFootOrderMethodFourClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the currency row; payMethod 4 makes submit take the password and balance path.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(this.activity.methodFourButton, this.activity.methodFourText);
		this.activity.payMethod = 4;
	}

	final PayFootOrderActivity activity;
}
