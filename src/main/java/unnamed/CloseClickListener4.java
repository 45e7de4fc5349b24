/*
 * Click handler that finishes PayOrderActivity's mActivity, closing the payment screen without
 * sending any request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.PayOrderActivity;

public final class CloseClickListener4 implements View.OnClickListener {
	final PayOrderActivity activity;

	public CloseClickListener4(PayOrderActivity payOrderActivity) {
		activity = payOrderActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.mActivity.finish();
	}
}
