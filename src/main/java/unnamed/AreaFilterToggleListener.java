/*
 * Toggles the price panel of a CakeListActivity on each click, using the activity's loading flag
 * as that panel's open state. Closing hides the panel and resets the area arrow and text to fixed
 * values. Opening sets loading and clears the other two panel flags, then hands the three views to
 * selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;

public final class AreaFilterToggleListener implements View.OnClickListener {
	final CakeListActivity activity;

	public AreaFilterToggleListener(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		if (this.activity.loading) {
			this.activity.loading = false;
			CakeListActivity.getPriceLayout(this.activity).setVisibility(View.GONE);
			CakeListActivity.getAreaArrow(this.activity).setBackgroundResource(
					2130837884);
			CakeListActivity.getAreaText(this.activity).setTextColor(
					-10066330);
		} else {
			this.activity.loading = true;
			// Clearing hasMore and refreshing means the sort and type toggle listeners treat their
			// own panels as closed on their next click.
			this.activity.hasMore = false;
			this.activity.refreshing = false;
			this.activity.selectType(CakeListActivity.getPriceLayout(this.activity),
					CakeListActivity.getAreaArrow(this.activity),
					CakeListActivity.getAreaText(this.activity));
		}
	}
}
