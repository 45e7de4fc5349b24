/*
 * Lowers the ticket count by one and shows it, stopping with a message when the count is 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.SubOrderActivity;

public final class TicketDecrementClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public TicketDecrementClickListener(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onClick(View paramView) {
		if (activity.defaultCount == 1) {
			activity.showMessage("最少要选择一件");
			return;
		}
		// Example: 3 becomes 2. The price text is cleared rather than recalculated.
		activity.defaultCount--;
		activity.totalCountText.setText(
				String.valueOf(activity.defaultCount));
		activity.totalPriceText.setText("");
	}
}
