/*
 * On click, the fourth method button and method4PriceText go to selectPay, and payType becomes 4.
 * OrderPointCallback routes that value to unionPayCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class SelectPayMode4Listener implements View.OnClickListener {
	final PayOrder3Activity activity;

	public SelectPayMode4Listener(final PayOrder3Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		this.activity.selectPay(PayOrder3Activity.getMethod4Button(this.activity),
				PayOrder3Activity.getMethod4PriceText(this.activity));
		this.activity.payType = 4;
	}
}
