/*
 * Click handler for PayOrderActivity that closes the screen by calling finish() on the activity's
 * mActivity reference.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;

public final class ClosePayClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public ClosePayClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
