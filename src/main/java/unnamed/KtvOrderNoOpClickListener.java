/*
 * Click listener with an empty onClick, so a view it is attached to answers clicks without doing
 * anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderNoOpClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderNoOpClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
