/*
 * Closes the order screen when clicked, with no confirmation and nothing sent.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.SubOrderActivity;

public final class SubOrderCloseClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public SubOrderCloseClickListener(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onClick(View paramView) {
		activity.finish();
	}
}
