/*
 * On click, selectPay gets PayOrder4Activity's selectedPayButton and selectedPayText, and payType
 * becomes 1. SubmitPayClickListener2 sends that value to its pay password and balance checks.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class Order4SelectPayMode1AltListener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public Order4SelectPayMode1AltListener(final PayOrder4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(this.activity.selectedPayButton, this.activity.selectedPayText);
		this.activity.payType = 1;
	}
}
