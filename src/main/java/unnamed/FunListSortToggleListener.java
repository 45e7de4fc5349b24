/*
 * Opens or closes the sort dropdown on each tap, with activity.isLoading as its open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;

public final class FunListSortToggleListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListSortToggleListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		if (activity.isLoading) {
			activity.isLoading = false;
			FunListActivity.getSortTab(activity).setVisibility(View.GONE);
        	FunListActivity.getSortIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getSortText(activity).setTextColor(0xff666666);       	
		} else {
			// Opening clears hasMoreData and isRefreshing, the area and category open flags, so
			// those toggles open on their next tap; selectType gets the sort tab, icon and text.
			activity.isLoading = true;
			activity.hasMoreData = false;
			activity.isRefreshing = false;
			activity.selectType(FunListActivity.getSortTab(activity), FunListActivity.getSortIcon(activity), FunListActivity.getSortText(activity));
		}
	}
}
