package unnamed;

import android.view.View;

import com.zj360.app.film.SubOrderActivity;

public final class TicketIncrementClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public TicketIncrementClickListener(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onClick(View paramView) {
		// Raises defaultCount with no upper limit. This handler updates no view.
		activity.defaultCount++;
	}
}
