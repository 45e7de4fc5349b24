/*
 * Click handler that closes the payment screen by calling finish on the held PayOrderActivity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrderActivity;

public final class PayOrderFinishListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderFinishListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.mActivity.finish();
	}
}
