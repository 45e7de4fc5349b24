/*
 * Click listener with an empty onClick, so a view it is attached to responds to clicks without any
 * action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelViewActivity;

public final class HotelOrderNoOpClickListener implements View.OnClickListener {

	final OrderHotelViewActivity activity;

	public HotelOrderNoOpClickListener(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
