/*
 * Closes the payment screen on click by finishing the activity held in PayOrderActivity's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.PayOrderActivity;

public final class BackClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public BackClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
