/*
 * Opens or closes the category dropdown on each tap, with activity.isRefreshing serving as its
 * open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;

public final class FunListCategoryToggleListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListCategoryToggleListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		if (activity.isRefreshing) {
			activity.isRefreshing = false;
			FunListActivity.getCategoryTab(activity).setVisibility(View.GONE);
        	FunListActivity.getCategoryIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getCategoryText(activity).setTextColor(0xff666666);       	
		} else {
			// Opening clears hasMoreData and isLoading, the area and sort open flags, so their
			// toggles open on their next tap; selectType receives the category tab, icon and text.
			activity.isRefreshing = true;
			activity.hasMoreData = false;
			activity.isLoading = false;
			activity.selectType(FunListActivity.getCategoryTab(activity), FunListActivity.getCategoryIcon(activity), FunListActivity.getCategoryText(activity));
		}
	}
}
