/*
 * Each instance stands for one entry of a SortType list. A click stores that entry's id in the
 * activity's page and refreshes cakeList with the city, sortType and page. It then closes the
 * rating panel the same way SortFilterToggleListener does and shows the entry's name as the filter
 * label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortItemClickListener2 implements View.OnClickListener {
	final CakeListActivity activity;
	private final ArrayList list;
	private final int position;

	public SortItemClickListener2(CakeListActivity activityInstance,
			ArrayList listInstance, int indexValue) {
		this.activity = activityInstance;
		this.list = listInstance;
		this.position = indexValue;
	}

	public final void onClick(View view) {
		// The position is fixed at construction, so the list must still hold that index, and hold
		// a SortType there, when the click comes.
		this.activity.page = ((SortType) this.list.get(this.position)).id;
		// Integer.valueOf throws NumberFormatException unless cityId is a decimal integer string.
		this.activity.cakeList.refresh(Integer.valueOf(this.activity.cityId)
				.intValue(), this.activity.sortType, this.activity.page);
		this.activity.refreshing = false;
		CakeListActivity.getRatingLayout(this.activity).setVisibility(View.GONE);
		CakeListActivity.getFilterArrow(this.activity).setBackgroundResource(
				2130837884);
		CakeListActivity.getFilterText(this.activity).setTextColor(-10066330);
		CakeListActivity.getFilterText(this.activity).setText(
				((SortType) this.list.get(this.position)).name);
	}
}
