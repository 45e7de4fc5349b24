/*
 * Click handler that marks PayOrder4Activity's fourth pay button as the active method. The button
 * is paired with the coupon price text, and both are fetched through the activity's static getters
 * before payType is stored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class Order4SelectPayMode4Listener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public Order4SelectPayMode4Listener(final PayOrder4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(PayOrder4Activity.getFourthPayButton(this.activity),
				PayOrder4Activity.getCouponPriceText(this.activity));
		// payType 4 makes SubmitPayClickListener2 request pay info through alipayCallBack.
		this.activity.payType = 4;
	}
}
