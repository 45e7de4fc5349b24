/*
 * Passes the card icon and check views to selectPay, then sets payMethod to 3.
 * PayOrderClickListener answers that value with a request through unionPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodThreeAltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodThreeAltClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getCardIcon(activity), PayOrderActivity.getCardCheck(activity));
		activity.payMethod = 3;
	}
}
