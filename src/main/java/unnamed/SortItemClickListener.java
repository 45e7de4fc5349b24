/*
 * Applies one option from the beauty screen's sort dropdown, reloads the list, and closes the
 * panel while showing the option's name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortItemClickListener implements android.view.View.OnClickListener {
	private final ArrayList list;

	private final int index;

	final BeautyListActivity activity;

	public SortItemClickListener(BeautyListActivity activity, ArrayList list, int i) {
		this.activity = activity;
		this.list = list;
		this.index = i;
	}
	@Override
  public void onClick(View v2)
  {
    // The chosen id goes into pageIndex, which refresh receives as its fourth argument. For
    // example, an option with id 2 reloads with pageIndex 2 and unchanged cityId, sortIndex and
    // categoryIndex.
    this.activity.pageIndex = ((SortType)this.list.get(this.index)).id;
    this.activity.beautyList.refresh(this.activity.cityId, this.activity.sortIndex, this.activity.categoryIndex, this.activity.pageIndex);
    this.activity.isSortLoaded = false;
    BeautyListActivity.getSortTabLayout(this.activity).setVisibility(View.GONE);
    BeautyListActivity.getSortArrowView(this.activity).setBackgroundResource(2130837884);
    BeautyListActivity.getSortLabelView(this.activity).setTextColor(-10066330);
    BeautyListActivity.getSortLabelView(this.activity).setText(((SortType)this.list.get(this.index)).name);
  }
}
