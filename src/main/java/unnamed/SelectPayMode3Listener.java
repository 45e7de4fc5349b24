/*
 * Click handler that marks PayOrder4Activity's third pay button active, paired with the goods
 * price text from the static getters, and records the choice in payType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class SelectPayMode3Listener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public SelectPayMode3Listener(final PayOrder4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(PayOrder4Activity.getThirdPayButton(this.activity),
				PayOrder4Activity.getGoodsPriceText(this.activity));

		// payType 3 makes SubmitPayClickListener2 request pay info through wechatCallBack.
		this.activity.payType = 3;
	}
}
