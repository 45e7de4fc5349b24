/*
 * Raises the ticket count by one and shows the new count.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.SubOrderActivity;

public final class TicketIncrementClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public TicketIncrementClickListener(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onClick(View paramView) {
		// Raises defaultCount with no upper limit.
		activity.defaultCount++;
		activity.totalCountText.setText(
				String.valueOf(activity.defaultCount));
		// The price text is cleared, not recalculated, so it stays blank until other code fills
		// it.
		activity.totalPriceText.setText("");
	}
}
