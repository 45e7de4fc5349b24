package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodThreeClickListener implements View.OnClickListener {
	public PayFootOrderMethodThreeClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the third payment row and sets payMethod 3, which submit sends through its own
	 * callback.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodThreeButton(this.activity), this.activity.hintText);
		this.activity.payMethod = 3;
	}

	final PayFootOrderActivity activity;
}
