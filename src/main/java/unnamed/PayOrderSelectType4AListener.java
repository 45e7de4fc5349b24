/*
 * On click, selects the fourth pay button and getCouponPriceText via selectPay and sets payType 4.
 * PayOrderSubmitListener2 then routes the pay-info reply to wechatCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderSelectType4AListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSelectType4AListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.selectPay(PayOrderActivity.getFourthPayButton(this.activity),
				PayOrderActivity.getCouponPriceText(this.activity));
		this.activity.payType = 4;
	}
}
