/*
 * Click handler bound to an OrderFlightsList that reads the clicked position from the view's tag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFlightsList;

public final class OrderFlightsListClickListener implements View.OnClickListener {
	final OrderFlightsList list;

	public OrderFlightsListClickListener(OrderFlightsList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// The tag must be an Integer; a null tag fails on unboxing and any other type fails the
		// cast.
		int position = (Integer) v.getTag();
	}
}
