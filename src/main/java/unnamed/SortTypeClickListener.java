/*
 * Applies one sort choice on the near tab: each instance is bound to an index into the sort list
 * and, on click, rebuilds the near list with that sort and collapses the area panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.TabNearList;
import com.zj360.app.tab.TabNearActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortTypeClickListener implements View.OnClickListener {
    final TabNearActivity activity;
    private final ArrayList sortTypes;
    private final int index;

    public SortTypeClickListener(final TabNearActivity activity, final ArrayList sortTypes, final int index) {
        this.activity = activity;
        this.sortTypes = sortTypes;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        // The raw list must hold a SortType at index, or get or the cast throws.
        final int nearSorts = ((SortType) this.sortTypes.get(this.index)).id;
        // A fresh TabNearList replaces the old one, reusing the activity's list view, latitude,
        // longitude and city id.
        this.activity.nearList = new TabNearList(this.activity.pullListView, this.activity.mActivity, this.activity.latitude,
                this.activity.longitude, this.activity.cityId, nearSorts);
        this.activity.autoRefresh = false;
        this.activity.areaLayout.setVisibility(View.GONE);
        // The header and area layout end as the toggle leaves them when it hides the panel, but
        // autoRefresh is false.
        this.activity.headerImage.setBackgroundResource(2130837884);
    }
}
