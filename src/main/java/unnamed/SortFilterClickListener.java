/*
 * Opens or closes the drop-down tracked by sortOpen, which is shown through the sort tab view, the
 * price icon and the price text. Opening it clears areaOpen and categoryOpen, then passes the
 * three views to selectType. Closing it hides the panel, resets the arrow and restores the text
 * color.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;

public final class SortFilterClickListener implements View.OnClickListener {
    final FoodListActivity activity;

    public SortFilterClickListener(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.sortOpen) {
            this.activity.sortOpen = false;
            FoodListActivity.getSortTab(this.activity).setVisibility(View.GONE);
            FoodListActivity.getPriceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
            FoodListActivity.getPriceText(this.activity).setTextColor(-10066330);
            return;
        }
        this.activity.sortOpen = true;
        this.activity.areaOpen = false;
        this.activity.categoryOpen = false;
        this.activity.selectType(FoodListActivity.getSortTab(this.activity), FoodListActivity.getPriceIcon(this.activity), FoodListActivity.getPriceText(this.activity));
    }
}
