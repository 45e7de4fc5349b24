/*
 * Highlights a pay option through selectPay with the card button and the card amount text, then
 * sets payType 3, which SubmitPayClickListener sends through unionCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class SelectPayType3AltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public SelectPayType3AltClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(PayOrderActivity.getCardButton(activity),
				PayOrderActivity.getCardAmountText(activity));
		activity.payType = 3;
	}
}
