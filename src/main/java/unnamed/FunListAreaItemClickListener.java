/*
 * Handles a tap on one area dropdown entry: it stores the chosen area id, reloads the list with
 * all four filters and closes the area tab showing the chosen name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class FunListAreaItemClickListener implements View.OnClickListener {
    final FunListActivity activity;
    private final ArrayList list;
    private final int position;

    public FunListAreaItemClickListener(FunListActivity activity, ArrayList list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
	final public void onClick(View view) {
		// The entry's id, not its position, becomes areaIndex, so the id 0 entry added by
		// FunListAreaCallBack is passed on as 0.
		activity.areaIndex = ((AreaType) list.get(position)).id;
		
		activity.funList.refresh(activity.cityId, activity.areaIndex, activity.categoryIndex, activity.sortType);
		// hasMoreData acts as the area tab's open flag; clearing it keeps
		// FunListAreaToggleListener in step with the hidden tab.
		activity.hasMoreData = false;
    	FunListActivity.getAreaTab(activity).setVisibility(View.GONE);
    	FunListActivity.getAreaIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
    	FunListActivity.getAreaText(activity).setTextColor(0xff666666);
    	FunListActivity.getAreaText(activity).setText(((AreaType) list.get(position)).name);
	}
}
