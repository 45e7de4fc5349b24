/*
 * Selects the first pay option of PayOrder4Activity with selectedPayButton and selectedPayText,
 * then sets payType to 1. This leads SubmitPayClickListener2 into its else branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class Order4SelectPayMode1Listener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public Order4SelectPayMode1Listener(final PayOrder4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(this.activity.selectedPayButton, this.activity.selectedPayText);
		this.activity.payType = 1;
	}
}
