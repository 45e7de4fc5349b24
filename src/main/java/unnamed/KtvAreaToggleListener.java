/*
 * Toggles the distance filter panel, using the activity's refreshing flag as its open state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KtvAreaToggleListener implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvAreaToggleListener(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    @Override
    public final void onClick(View v) {
        // When the panel is open, this branch closes it and restores the header's icon and text
        // color.
        if (this.ktvActivity.refreshing) {
            this.ktvActivity.refreshing = false;
            KTVListActivity.getTabDistanceLayout(ktvActivity).setVisibility(View.GONE);
            KTVListActivity.getDistanceIcon(ktvActivity).setBackgroundResource(2130837884);
            KTVListActivity.getDistanceText(ktvActivity).setTextColor(0xff666666);
        } else {
            // When the panel is closed, this branch marks it open. It first clears loading and
            // hasMore, the flags KtvCityChangeReceiver pairs with the area and sort panels, and
            // then passes the distance views to selectType.
            this.ktvActivity.refreshing = true;
            this.ktvActivity.loading = false;
            this.ktvActivity.hasMore = false;
            this.ktvActivity.selectType(KTVListActivity.getTabDistanceLayout(ktvActivity), KTVListActivity.getDistanceIcon(ktvActivity), KTVListActivity.getDistanceText(ktvActivity));
        }
    }
}
