/*
 * Same effect as the 3A listener. It selects the third pay button with getSpecTextView and sets
 * payType 3, so submission replies to balanceCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderSelectType3BListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSelectType3BListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.selectPay(PayOrderActivity.getThirdPayButton(this.activity),
				PayOrderActivity.getSpecTextView(this.activity));
		this.activity.payType = 3;
	}
}
