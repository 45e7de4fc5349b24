/*
 * Same effect as the 2A listener. It selects the second pay button with getTotalPriceText2 and
 * sets payType 2, so submission requests pay info through payCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderSelectType2BListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSelectType2BListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.selectPay(PayOrderActivity.getSecondPayButton(this.activity),
				PayOrderActivity.getTotalPriceText2(this.activity));
		this.activity.payType = 2;
	}
}
