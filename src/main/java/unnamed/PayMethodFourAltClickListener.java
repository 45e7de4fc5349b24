/*
 * Calls selectPay with methodFourAltButton and payAmountText, then sets payMethod to 4.
 * PayOrderClickListener sends that value down its balance-and-password branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodFourAltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodFourAltClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(activity.methodFourAltButton, activity.payAmountText);
		activity.payMethod = 4;
	}
}
