package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodOneClickListener implements View.OnClickListener {
	public PayFootOrderMethodOneClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Selects the WeChat row and sets payMethod 1, which submit sends through the WeChat callback.
	 */
	public final void onClick(View view) {
		this.activity.selectPay(PayFootOrderActivity.getMethodOneButton(this.activity), PayFootOrderActivity.getOrderPriceText(this.activity));
		this.activity.payMethod = 1;
	}

	final PayFootOrderActivity activity;
}
