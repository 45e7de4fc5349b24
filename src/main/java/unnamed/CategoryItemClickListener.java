/*
 * Applies one category from the beauty screen's category dropdown. It stores the category id in
 * categoryIndex, reloads the list, closes the panel and shows the category name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

public final class CategoryItemClickListener implements
		android.view.View.OnClickListener {
	private final ArrayList list;

	private final int index;

	final BeautyListActivity activity;

	public CategoryItemClickListener(BeautyListActivity activity, ArrayList cList,
			int i) {
		this.list = cList;
		this.index = i;
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Example: a CategoryType with id 3 makes refresh receive 3 as its third argument, with
		// cityId, sortIndex and pageIndex unchanged; the prepended entry passes 0.
		activity.categoryIndex = ((CategoryType) list.get(index)).id;
		activity.beautyList.refresh(activity.cityId, activity.sortIndex, activity.categoryIndex, activity.pageIndex);
		activity.isCategoryLoaded = false;
		BeautyListActivity.getCategoryTabLayout(activity).setVisibility(View.GONE);
    	BeautyListActivity.getCategoryArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
    	BeautyListActivity.getCategoryLabelView(activity).setTextColor(0xff666666);
		BeautyListActivity.getCategoryLabelView(activity).setText(((CategoryType)list.get(index)).name);
	}
}
