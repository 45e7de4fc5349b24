/*
 * Calls selectPay with methodFourAltButton and payAmountText, then sets payMethod to 4.
 * PayOrderClickListener sends any value outside 1 to 3 down its balance-and-password branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodFourClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodFourClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(activity.methodFourAltButton, activity.payAmountText);
		activity.payMethod = 4;
	}
}
