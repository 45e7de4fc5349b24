/*
 * Toggles the area dropdown of FootListActivity, using the activity's loading flag as its open
 * state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;

public final class FootAreaToggleClick implements View.OnClickListener {

    final FootListActivity activity;

    public FootAreaToggleClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
		// When open: clear the flag, hide the area tab and reset its arrow and label colour.
		if (activity.loading) {
			activity.loading = false;
			FootListActivity.getAreaTab(activity).setVisibility(View.GONE);
            FootListActivity.getAreaArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getAreaText(activity).setTextColor(0xff666666);
        } else {
        	// When closed: mark it open and clear the sort (refreshing) and price (hasMore) flags,
        	// then hand the area tab, arrow and label to selectType.
        	activity.loading = true;
        	activity.refreshing = false;
            activity.hasMore = false;
            activity.selectType(FootListActivity.getAreaTab(activity), FootListActivity.getAreaArrow(activity), FootListActivity.getAreaText(activity));
        }
    }
}
