/*
 * Passes the wallet icon and check views to selectPay, then sets payMethod to 1. For that value
 * PayOrderClickListener requests payment info through wxPayCallBack and sets payResultState.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodOneClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodOneClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getWalletIcon(activity), PayOrderActivity.getWalletCheck(activity));
		activity.payMethod = 1;
	}
}
