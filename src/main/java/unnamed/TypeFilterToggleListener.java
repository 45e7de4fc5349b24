/*
 * Toggles the distance panel of a CakeListActivity on each click, using the activity's hasMore
 * flag as that panel's open state. Closing hides the panel and resets the sort arrow and text.
 * Opening sets hasMore, clears the loading and refreshing flags, then passes the three views to
 * selectType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;

public final class TypeFilterToggleListener implements View.OnClickListener {
	final CakeListActivity activity;

	public TypeFilterToggleListener(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		if (this.activity.hasMore) {
			this.activity.hasMore = false;
			CakeListActivity.getDistanceLayout(this.activity).setVisibility(View.GONE);
			CakeListActivity.getSortArrow(this.activity).setBackgroundResource(
					2130837884);
			CakeListActivity.getSortText(this.activity).setTextColor(-10066330);
		} else {
			this.activity.hasMore = true;
			// Clearing the other flags means the area and rating toggles treat their panels as
			// closed on their next click.
			this.activity.loading = false;
			this.activity.refreshing = false;
			this.activity.selectType(CakeListActivity.getDistanceLayout(this.activity),
					CakeListActivity.getSortArrow(this.activity),
					CakeListActivity.getSortText(this.activity));
		}
	}
}
