package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodOneAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodOneAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same effect as PayFootOrderMethodOneClickListener: it selects the WeChat row and sets
	 * payMethod 1.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodOneButton(this.activity), PayFootOrderActivity.getOrderPriceText(this.activity));
		this.activity.payMethod = 1;
	}

	final PayFootOrderActivity activity;
}
