/*
 * Selects PayOrder3Activity's first method, method1Button with method1PriceText, and sets payType
 * 1. OrderPointCallback then handles that value with pay password and balance checks.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class SelectPayMode1AltListener implements View.OnClickListener {
	final PayOrder3Activity activity;

	public SelectPayMode1AltListener(final PayOrder3Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(this.activity.method1Button, this.activity.method1PriceText);
		this.activity.payType = 1;
	}
}
