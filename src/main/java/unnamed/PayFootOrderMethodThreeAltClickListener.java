package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodThreeAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodThreeAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same effect as PayFootOrderMethodThreeClickListener: it selects the third row and sets
	 * payMethod 3.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodThreeButton(this.activity), this.activity.hintText);
		this.activity.payMethod = 3;
	}

	final PayFootOrderActivity activity;
}
