/*
 * Click listener for the tab tied to getAllButton on the food list screen. Every click selects
 * that button and deselects the nearby button. Only when tabType is not already 1 does it switch
 * to 1, close the three dropdown panels and reset their icons and text colors. It then reloads the
 * food list with the current city, area, category and sort.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodListActivity;

public final class SelectTabClick implements View.OnClickListener {
    final FoodListActivity activity;
    
    public SelectTabClick(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {

        FoodListActivity.getAllButton(activity).setSelected(true);
        FoodListActivity.getNearbyButton(activity).setSelected(false);

        // Clicking an already active tab skips the panel reset and the reload, so no second
        // request is made.
        if (activity.tabType != 1) {
            activity.tabType = 1;

            activity.areaOpen = false;
            FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
            FoodListActivity.getSortIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getSortText(activity).setTextColor(0xff666666);

            activity.categoryOpen = false;
            FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
            FoodListActivity.getDistanceIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getDistanceText(activity).setTextColor(0xff666666);

            activity.sortOpen = false;
            FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
            FoodListActivity.getPriceIcon(activity).setBackgroundResource(2130837884);
            FoodListActivity.getPriceText(activity).setTextColor(0xff666666);

            // tabType is set first so the reload uses 1, and cityId must parse as an int.
            activity.foodList.refresh(Integer.valueOf(activity.cityId), activity.areaId, activity.categoryId, activity.sortId, activity.tabType);
        }
    }

}
