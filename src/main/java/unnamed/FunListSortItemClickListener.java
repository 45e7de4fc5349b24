/*
 * Handles a tap on one sort dropdown entry: it stores the entry's id as sortType, reloads the list
 * with city, area, category and sort, and closes the sort tab showing the chosen name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class FunListSortItemClickListener implements View.OnClickListener {
    final FunListActivity activity;
    private final ArrayList list;
    private final int position;

    public FunListSortItemClickListener(FunListActivity activity, ArrayList list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
	final public void onClick(View view) {
		// The cast expects the constructor's list to hold SortType items, with position inside
		// that list.
		activity.sortType = ((SortType)list.get(position)).id;
		activity.funList.refresh(activity.cityId, activity.areaIndex, activity.categoryIndex, activity.sortType);
		// isLoading is the sort tab's open flag, so clearing it keeps FunListSortToggleListener in
		// step.
		activity.isLoading = false;
		FunListActivity.getSortTab(activity).setVisibility(View.GONE);
    	FunListActivity.getSortIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
    	FunListActivity.getSortText(activity).setTextColor(0xff666666);
    	FunListActivity.getSortText(activity).setText(((SortType) list.get(position)).name);
	}
}
