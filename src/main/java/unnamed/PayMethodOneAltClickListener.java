/*
 * Passes the wallet icon and check views to selectPay, then sets payMethod to 1.
 * PayOrderClickListener answers that value with a request through wxPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodOneAltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodOneAltClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getWalletIcon(activity), PayOrderActivity.getWalletCheck(activity));
		activity.payMethod = 1;
	}
}
