/*
 * Click handler for OrderHotelViewActivity whose only effect is making layoutClickable VISIBLE; it
 * never hides the layer again and sends no request itself.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelViewActivity;

/**
 * Shows the cancel confirmation layer; its buttons are HotelOrderCancelClickListener and
 * HotelOrderHideStatusClickListener.
 */
public final class HotelOrderShowCancelClickListener implements View.OnClickListener {

	final OrderHotelViewActivity activity;

	public HotelOrderShowCancelClickListener(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.layoutClickable.setVisibility(View.VISIBLE);
	}
}
