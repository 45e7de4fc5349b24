package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodTwoClickListener implements View.OnClickListener {
	public PayFootOrderMethodTwoClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the second payment row and sets payMethod 2, which submit sends through its own
	 * callback.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodTwoButton(this.activity), PayFootOrderActivity.getWalletText(this.activity));
		this.activity.payMethod = 2;
	}

	final PayFootOrderActivity activity;
}
