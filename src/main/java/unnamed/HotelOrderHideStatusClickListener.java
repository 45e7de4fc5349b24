/*
 * Click handler that only hides the activity's layoutClickable overlay. The cancel handler hides
 * the same overlay before it submits.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelViewActivity;

public final class HotelOrderHideStatusClickListener implements View.OnClickListener {

	final OrderHotelViewActivity activity;

	public HotelOrderHideStatusClickListener(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.layoutClickable.setVisibility(View.GONE);
	}
}
