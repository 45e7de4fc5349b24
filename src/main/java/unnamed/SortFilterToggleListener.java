/*
 * Toggles the rating panel of a CakeListActivity on each click, using the activity's refreshing
 * flag as that panel's open state. Closing hides the panel and resets the filter arrow and text.
 * Opening sets refreshing, clears the loading and hasMore flags, then passes the three views to
 * selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;

public final class SortFilterToggleListener implements View.OnClickListener {
	final CakeListActivity activity;

	public SortFilterToggleListener(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		if (this.activity.refreshing) {
			this.activity.refreshing = false;
			CakeListActivity.getRatingLayout(this.activity).setVisibility(View.GONE);
			CakeListActivity.getFilterArrow(this.activity).setBackgroundResource(2130837884);
			CakeListActivity.getFilterText(this.activity).setTextColor(-10066330);
		} else {
			this.activity.refreshing = true;
			// Clearing the other flags means the area and type toggles treat their panels as
			// closed on their next click.
			this.activity.loading = false;
			this.activity.hasMore = false;
			this.activity.selectType(CakeListActivity.getRatingLayout(this.activity),
					CakeListActivity.getFilterArrow(this.activity),
					CakeListActivity.getFilterText(this.activity));
		}
	}
}
