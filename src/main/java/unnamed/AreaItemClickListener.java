/*
 * Handles a tap on one entry of an area dropdown shared by three list screens: beauty, food and
 * cake. Each constructor sets exactly one of the three activity fields, and onClick picks the path
 * by which one is non-null: food first, then cake, otherwise beauty. Every path reads the AreaType
 * at index and stores its id in that screen's filter field. It then reloads the screen's list with
 * the new filter, closes the dropdown and shows the area name in a label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaItemClickListener implements android.view.View.OnClickListener {
	/**
	 * Untyped list of AreaType entries, cast on every read; index must be a valid position in it
	 * or get throws.
	 */
	private final ArrayList list;

	private final int index;

	final BeautyListActivity activity;

	final FoodListActivity foodListActivity;

	final CakeListActivity cakeListActivity;

	/**
	 * Beauty screen variant; the food and cake fields stay null, so onClick falls through to the
	 * beauty path.
	 */
	public AreaItemClickListener(BeautyListActivity activity, ArrayList list, int index) {
		this.activity = activity;
		this.foodListActivity = null;
		this.cakeListActivity = null;
		this.list = list;
		this.index = index;
	}

	/**
	 * Applies one area from the food list's area dropdown. The list and position are fixed when the
	 * item view is built.
	 */
	public AreaItemClickListener(FoodListActivity foodListActivity, ArrayList list, int index) {
		this.activity = null;
		this.foodListActivity = foodListActivity;
		this.cakeListActivity = null;
		this.list = list;
		this.index = index;
	}

	public AreaItemClickListener(CakeListActivity cakeListActivity, ArrayList list, int index) {
		this.activity = null;
		this.foodListActivity = null;
		this.cakeListActivity = cakeListActivity;
		this.list = list;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		if (foodListActivity != null) {
			onFoodClick();
			return;
		}
		if (cakeListActivity != null) {
			onCakeClick();
			return;
		}
		// Example: with entries [id 0, id 5] and index 1, sortIndex becomes 5. refresh receives it
		// as its second argument, with cityId, categoryIndex and pageIndex unchanged.
		activity.sortIndex = ((AreaType) list.get(index)).id;
		// 关闭list并重新加载列表
		activity.beautyList.refresh(activity.cityId, activity.sortIndex, activity.categoryIndex, activity.pageIndex);
		// Clearing isAreaLoaded keeps the area toggle in step with the hidden panel, so its next
		// tap opens the panel again.
		activity.isAreaLoaded = false;
    	BeautyListActivity.getAreaTabLayout(activity).setVisibility(View.GONE);
    	BeautyListActivity.getAreaArrowView(activity).setBackgroundResource(R.drawable.big_select_btn);
    	BeautyListActivity.getAreaLabelView(activity).setTextColor(0xff666666);
		BeautyListActivity.getAreaLabelView(activity).setText(((AreaType)list.get(index)).name);
	}

	private void onFoodClick() {
		// Only the area changes. The city, category, sort and tab filters keep their current
		// values.
		foodListActivity.areaId = ((AreaType) list.get(index)).id;
		// cityId must be a numeric string, or Integer.valueOf throws NumberFormatException.
		foodListActivity.foodList.refresh(Integer.valueOf(foodListActivity.cityId).intValue(), foodListActivity.areaId, foodListActivity.categoryId, foodListActivity.sortId, foodListActivity.tabType);
		// Closes the dropdown and shows the chosen area's name as the sort label.
		foodListActivity.areaOpen = false;
		FoodListActivity.getCategoryTab(foodListActivity).setVisibility(View.GONE);
		FoodListActivity.getSortIcon(foodListActivity).setBackgroundResource(R.drawable.ic_arrow_down);
		FoodListActivity.getSortText(foodListActivity).setTextColor(-10066330);
		FoodListActivity.getSortText(foodListActivity).setText(((AreaType) list.get(index)).name);
	}

	/**
	 * The area id is stored in sortType, and the area panel then collapses. cityId must parse as
	 * an integer or Integer.valueOf throws.
	 */
	private void onCakeClick() {
		// Only cityId, the new sortType and the current page go to refresh; no other filter is
		// passed.
		cakeListActivity.sortType = ((AreaType) list.get(index)).id;
		cakeListActivity.cakeList.refresh(Integer.valueOf(cakeListActivity.cityId)
				.intValue(), cakeListActivity.sortType, cakeListActivity.page);
		cakeListActivity.loading = false;
		CakeListActivity.getPriceLayout(cakeListActivity).setVisibility(View.GONE);
		CakeListActivity.getAreaArrow(cakeListActivity).setBackgroundResource(
				2130837884);
		CakeListActivity.getAreaText(cakeListActivity).setTextColor(-10066330);
		CakeListActivity.getAreaText(cakeListActivity).setText(
				((AreaType) list.get(index)).name);
	}
}
