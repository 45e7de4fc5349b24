/*
 * Selects an option through selectPay with selectedPayButton and totalPayText and sets payType 4,
 * which SubmitPayClickListener sends down the pay-password path.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class SelectPayType4AltClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public SelectPayType4AltClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(activity.selectedPayButton, activity.totalPayText);
		activity.payType = 4;
	}
}
