/*
 * Highlights a pay option through selectPay with the alipay button and the union amount text, then
 * sets payType 1, which SubmitPayClickListener sends through walletCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class SelectPayType1AltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public SelectPayType1AltClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getAlipayButton(activity),
				PayOrderActivity.getUnionAmountText(activity));
		activity.payType = 1;
	}
}
