package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

/**
 * Applies one area from the area dropdown. The list and position are fixed when the item view is
 * built.
 */
public final class AreaItemClickListener implements View.OnClickListener {
    final FoodListActivity activity;
    private final ArrayList items;
    private final int position;

    public AreaItemClickListener(FoodListActivity foodListActivity, ArrayList items, int position) {
        this.activity = foodListActivity;
        this.items = items;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the area changes. The city, category, sort and tab filters keep their current
        // values.
        this.activity.areaId = ((AreaType) this.items.get(this.position)).id;
        // cityId must be a numeric string, or Integer.valueOf throws NumberFormatException.
        this.activity.foodList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.categoryId, this.activity.sortId, this.activity.tabType);
        // Closes the dropdown and shows the chosen area's name as the sort label.
        this.activity.areaOpen = false;
        FoodListActivity.getCategoryTab(this.activity).setVisibility(View.GONE);
        FoodListActivity.getSortIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
        FoodListActivity.getSortText(this.activity).setTextColor(-10066330);
        FoodListActivity.getSortText(this.activity).setText(((AreaType) this.items.get(this.position)).name);
    }
}
