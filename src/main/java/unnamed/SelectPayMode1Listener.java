/*
 * On click, method1Button and method1PriceText go to selectPay, then payType becomes 1. That sends
 * OrderPointCallback to its password and currency branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class SelectPayMode1Listener implements View.OnClickListener {
	final PayOrder3Activity activity;

	public SelectPayMode1Listener(final PayOrder3Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(this.activity.method1Button, this.activity.method1PriceText);
		this.activity.payType = 1;
	}
}
