/*
 * Switches the food list to tab type 2, selecting the nearby button and deselecting the all
 * button. Only when the tab was not already 2 does it close all three filter panels, clear their
 * open flags and restore their arrows and text color. It then reloads the list with the current
 * city, area, category and sort ids.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;

public final class ResetFilterClickListener implements View.OnClickListener {
    final FoodListActivity activity;

    public ResetFilterClickListener(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FoodListActivity.getAllButton(this.activity).setSelected(false);
        FoodListActivity.getNearbyButton(this.activity).setSelected(true);
        // A repeat click while tabType is already 2 only reapplies the button states and sends no
        // new request.
        if (this.activity.tabType != 2) {
            this.activity.tabType = 2;
            this.activity.areaOpen = false;
            FoodListActivity.getCategoryTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getSortIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getSortText(this.activity).setTextColor(-10066330);
            this.activity.categoryOpen = false;
            FoodListActivity.getAreaTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getDistanceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getDistanceText(this.activity).setTextColor(-10066330);
            this.activity.sortOpen = false;
            FoodListActivity.getSortTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getPriceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getPriceText(this.activity).setTextColor(-10066330);
            // The filter ids are kept and only tabType changes, so with categoryId 5 and sortId 1
            // the reload still uses 5 and 1.
            this.activity.foodList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.categoryId, this.activity.sortId, this.activity.tabType);
        }
    }
}
