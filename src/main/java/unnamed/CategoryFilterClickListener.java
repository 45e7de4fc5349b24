/*
 * Opens or closes the drop-down tracked by categoryOpen, which is shown through the area tab view,
 * the distance icon and the distance text. Opening it clears areaOpen and sortOpen so only one
 * flag stays true, then passes the three views to selectType. Closing it hides the panel, resets
 * the arrow and restores the text color.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;

public final class CategoryFilterClickListener implements View.OnClickListener {
    final FoodListActivity activity;

    public CategoryFilterClickListener(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.categoryOpen) {
            this.activity.categoryOpen = false;
            FoodListActivity.getAreaTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getDistanceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getDistanceText(this.activity).setTextColor(-10066330);
            return;
        }
        this.activity.categoryOpen = true;
        this.activity.areaOpen = false;
        this.activity.sortOpen = false;
        this.activity.selectType(FoodListActivity.getAreaTab(this.activity), FoodListActivity.getDistanceIcon(this.activity), FoodListActivity.getDistanceText(this.activity));
    }
}
