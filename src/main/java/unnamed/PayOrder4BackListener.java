/*
 * Click handler that closes the payment screen by calling finish on the held PayOrder4Activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class PayOrder4BackListener implements View.OnClickListener {
	final PayOrder4Activity activity;

	public PayOrder4BackListener(PayOrder4Activity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
