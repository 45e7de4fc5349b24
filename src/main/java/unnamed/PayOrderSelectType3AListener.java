/*
 * On click, selects the third pay button and getSpecTextView via selectPay and sets payType 3.
 * PayOrderSubmitListener2 then routes the pay-info reply to balanceCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderSelectType3AListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSelectType3AListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.selectPay(PayOrderActivity.getThirdPayButton(this.activity),
				PayOrderActivity.getSpecTextView(this.activity));
		this.activity.payType = 3;
	}
}
