/*
 * Passes the alipay icon and check views to selectPay, then sets payMethod to 2.
 * PayOrderClickListener answers that value with a payment-info request through alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodTwoAltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodTwoAltClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getAlipayIcon(activity),
				PayOrderActivity.getAlipayCheck(activity));
		activity.payMethod = 2;
	}
}
