/*
 * Click handler that finishes the Activity held in PayFootOrderActivity.mActivity, closing the
 * payment screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderCloseClickListener implements View.OnClickListener {
	public PayFootOrderCloseClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.mActivity.finish();
	}

	final PayFootOrderActivity activity;
}
