/*
 * Opens or closes one of three filter drop-downs on the food list. This one is tracked by the
 * areaOpen flag and shown through the category tab view, the sort icon and the sort text. Opening
 * it clears the other two flags so only one panel counts as open, then hands the three views to
 * selectType. Closing it hides the panel, resets the arrow and restores the text color.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;

public final class AreaFilterClickListener implements View.OnClickListener {
    final FoodListActivity activity;

    public AreaFilterClickListener(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.areaOpen) {
            this.activity.areaOpen = false;
            FoodListActivity.getCategoryTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getSortIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getSortText(this.activity).setTextColor(-10066330);
            return;
        }
        this.activity.areaOpen = true;
        this.activity.categoryOpen = false;
        this.activity.sortOpen = false;
        this.activity.selectType(FoodListActivity.getCategoryTab(this.activity), FoodListActivity.getSortIcon(this.activity), FoodListActivity.getSortText(this.activity));
    }
}
