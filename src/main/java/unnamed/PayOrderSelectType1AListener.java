/*
 * On click, passes selectedPayButton and selectedPayText to selectPay and sets payType to 1. With
 * type 1, PayOrderSubmitListener2 takes its balance-and-password branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderSelectType1AListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSelectType1AListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.selectPay(this.activity.selectedPayButton,
				this.activity.selectedPayText);
		this.activity.payType = 1;
	}
}
