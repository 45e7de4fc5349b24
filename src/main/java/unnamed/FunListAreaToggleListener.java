/*
 * Opens or closes the area dropdown on each tap, using activity.hasMoreData as its open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;

public final class FunListAreaToggleListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListAreaToggleListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {		
		if (activity.hasMoreData) {
			activity.hasMoreData = false;
			FunListActivity.getAreaTab(activity).setVisibility(View.GONE);
        	FunListActivity.getAreaIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
        	FunListActivity.getAreaText(activity).setTextColor(0xff666666);
		} else {
			// Opening clears isRefreshing and isLoading, the open flags of the category and sort
			// tabs, so a later tap on either of their toggles takes the opening branch.
			activity.hasMoreData = true;
			activity.isRefreshing = false;
			activity.isLoading = false;
			activity.selectType(FunListActivity.getAreaTab(activity), FunListActivity.getAreaIcon(activity), FunListActivity.getAreaText(activity));
		}
	}
}
