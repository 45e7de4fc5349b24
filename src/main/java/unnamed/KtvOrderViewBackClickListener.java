/*
 * Back handler for the KTV order detail screen that finishes the activity directly, with no other
 * cleanup in this class.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderViewBackClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderViewBackClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
