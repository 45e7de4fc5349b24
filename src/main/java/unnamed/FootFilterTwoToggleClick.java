/*
 * Toggles the sort dropdown of FootListActivity, with the activity's refreshing flag as its open
 * state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;

public final class FootFilterTwoToggleClick implements View.OnClickListener {

    final FootListActivity activity;

    public FootFilterTwoToggleClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
        // When open: clear the flag, hide the sort tab and reset its arrow and label colour.
        if (activity.refreshing) {
        	activity.refreshing = false;
            FootListActivity.getSortTab(activity).setVisibility(View.GONE);
            FootListActivity.getSortArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getSortText(activity).setTextColor(0xff666666);
        } else {
        	// When closed: mark it open and clear the area (loading) and price (hasMore) flags,
        	// then pass the sort tab, arrow and label to selectType.
        	activity.refreshing = true;
        	activity.loading = false;
            activity.hasMore = false;
            activity.selectType(FootListActivity.getSortTab(activity), FootListActivity.getSortArrow(activity), FootListActivity.getSortText(activity));
        }
    }
}
