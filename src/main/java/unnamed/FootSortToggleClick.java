/*
 * Toggles the price dropdown of FootListActivity, treating the activity's hasMore flag as its open
 * state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootListActivity;

public final class FootSortToggleClick implements View.OnClickListener {

    final FootListActivity activity;

    public FootSortToggleClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
        // When open: clear the flag, hide the price tab and reset its arrow and label colour.
        if (activity.hasMore) {
            activity.hasMore = false;
            FootListActivity.getPriceTab(activity).setVisibility(View.GONE);
            FootListActivity.getPriceArrow(activity).setBackgroundResource(0x7f02017c);
            FootListActivity.getPriceText(activity).setTextColor(0xff666666);
        } else {
            // When closed: mark it open and clear the area (loading) and sort (refreshing) flags,
            // then pass the price tab, arrow and label to selectType.
            activity.hasMore = true;
            activity.loading = false;
            activity.refreshing = false;
            activity.selectType(FootListActivity.getPriceTab(activity), FootListActivity.getPriceArrow(activity), FootListActivity.getPriceText(activity));
        }
    }
}
