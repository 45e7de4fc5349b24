package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodTwoAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodTwoAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same effect as PayFootOrderMethodTwoClickListener: it selects the second row and sets
	 * payMethod 2.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodTwoButton(this.activity), PayFootOrderActivity.getWalletText(this.activity));
		this.activity.payMethod = 2;
	}

	final PayFootOrderActivity activity;
}
