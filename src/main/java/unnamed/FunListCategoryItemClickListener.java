/*
 * Handles a tap on one category dropdown entry: it saves the entry's id as categoryIndex, reloads
 * the list with city, area, category and sort, then closes the category tab and shows the chosen
 * name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

public final class FunListCategoryItemClickListener implements View.OnClickListener {
    final FunListActivity activity;
    private final ArrayList list;
    private final int position;

    public FunListCategoryItemClickListener(FunListActivity activity, ArrayList list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
	final public void onClick(View view) {
		activity.categoryIndex = ((CategoryType)list.get(position)).id;
		String cid = new StringBuilder().append(activity.categoryIndex).toString();
		// The refresh also passes the current areaIndex and sortType, so a category change keeps
		// the other two filters.
		activity.funList.refresh(activity.cityId, activity.areaIndex, activity.categoryIndex, activity.sortType);
		// isRefreshing is the category tab's open flag; clearing it matches the tab being hidden
		// below.
		activity.isRefreshing = false;
		FunListActivity.getCategoryTab(activity).setVisibility(View.GONE);
    	FunListActivity.getCategoryIcon(activity).setBackgroundResource(R.drawable.icon_fl_list_menu_d);
    	FunListActivity.getCategoryText(activity).setTextColor(0xff666666);
    	FunListActivity.getCategoryText(activity).setText(((CategoryType) list.get(position)).name);
	}
}
