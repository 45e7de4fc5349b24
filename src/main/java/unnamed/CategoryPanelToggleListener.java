/*
 * Opens or closes the beauty screen's category panel on each tap, using isCategoryLoaded as the
 * open flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;

public final class CategoryPanelToggleListener implements
		View.OnClickListener {

	final BeautyListActivity activity;

	public CategoryPanelToggleListener(
			BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.isCategoryLoaded) {
			activity.isCategoryLoaded = false;
			BeautyListActivity.getCategoryTabLayout(activity).setVisibility(View.GONE);
			BeautyListActivity.getCategoryArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
			BeautyListActivity.getCategoryLabelView(activity).setTextColor(0xff666666);
		} else {
			// Opening clears the area and sort flags so only this panel counts as open; closing
			// resets the arrow and label colour without touching the other panels.
			activity.isCategoryLoaded = true;
			activity.isAreaLoaded = false;
			activity.isSortLoaded = false;
			activity.selectType(BeautyListActivity.getCategoryTabLayout(activity), BeautyListActivity.getCategoryArrowView(activity), BeautyListActivity.getCategoryLabelView(activity));
		}
	}
}
