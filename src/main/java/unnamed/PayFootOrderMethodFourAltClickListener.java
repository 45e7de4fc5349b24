package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodFourAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodFourAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Same effect as PayFootOrderMethodFourClickListener: it selects the currency row and sets
		// payType 4.
		this.activity.selectPay(this.activity.currencyPayRow, this.activity.currencyPayCheck);
		this.activity.payType = 4;
	}

	final PayFootOrderActivity activity;
}
