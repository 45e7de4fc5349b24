/*
 * Close handler with the same effect as the back handler: it finishes the list screen through
 * mActivity and takes no other action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderKTVListActivity;

public final class KtvOrderListCloseClickListener implements View.OnClickListener {

	final OrderKTVListActivity activity;

	public KtvOrderListCloseClickListener(OrderKTVListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
