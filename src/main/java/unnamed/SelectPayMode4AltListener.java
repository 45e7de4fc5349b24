/*
 * Selects PayOrder3Activity's fourth method button with its price text and sets payType 4.
 * OrderPointCallback then requests pay info through unionPayCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class SelectPayMode4AltListener implements View.OnClickListener {
	final PayOrder3Activity activity;

	public SelectPayMode4AltListener(final PayOrder3Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(PayOrder3Activity.getMethod4Button(this.activity),
				PayOrder3Activity.getMethod4PriceText(this.activity));
		this.activity.payType = 4;
	}
}
