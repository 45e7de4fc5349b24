/*
 * Passes the alipay icon and check views to selectPay, then sets payMethod to 2.
 * PayOrderClickListener routes that value to its alipayCallBack payment-info request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class PayMethodTwoClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayMethodTwoClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getAlipayIcon(activity), 
				PayOrderActivity.getAlipayCheck(activity));
		activity.payMethod =2;
	}
}
