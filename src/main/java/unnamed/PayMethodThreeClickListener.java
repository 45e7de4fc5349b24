/*
 * Passes the card icon and check views to selectPay, then sets payMethod to 3.
 * PayOrderClickListener routes that value to its unionPayCallBack payment-info request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodThreeClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodThreeClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getCardIcon(activity), PayOrderActivity.getCardCheck(activity));
		activity.payMethod = 3;
	}
}
