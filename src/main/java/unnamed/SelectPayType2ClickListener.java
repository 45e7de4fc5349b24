/*
 * Highlights a pay option through selectPay with the unionpay button and the alipay amount text,
 * then sets payType 2, which SubmitPayClickListener sends through alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class SelectPayType2ClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public SelectPayType2ClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getUnionpayButton(activity),
				PayOrderActivity.getAlipayAmountText(activity));
		activity.payType = 2;
	}
}
