package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderMethodFourAltClickListener implements View.OnClickListener {
	public PayFootOrderMethodFourAltClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Same effect as PayFootOrderMethodFourClickListener: it selects the currency row and sets
		// payMethod 4.
		this.activity.selectPay(this.activity.methodFourButton, this.activity.methodFourText);
		this.activity.payMethod = 4;
	}

	final PayFootOrderActivity activity;
}
