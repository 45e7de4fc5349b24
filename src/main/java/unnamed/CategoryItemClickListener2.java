/*
 * Applies one category choice from the food list filter. The list and position are fixed when the
 * listener is built, so each instance always picks the same entry. A click stores that entry's id
 * as categoryId, reloads the food list with the current city, area, category, sort and tab values,
 * then closes the panel and shows the chosen name as its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

public final class CategoryItemClickListener2 implements View.OnClickListener {
    final FoodListActivity activity;
    private final ArrayList items;
    private final int position;

    public CategoryItemClickListener2(FoodListActivity foodListActivity, ArrayList items, int position) {
        this.activity = foodListActivity;
        this.items = items;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With the "all dishes" entry that CategoryLoadCallBack puts at index 0, a click on
        // position 0 sets categoryId to 0.
        this.activity.categoryId = ((CategoryType) this.items.get(this.position)).id;
        this.activity.foodList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.categoryId, this.activity.sortId, this.activity.tabType);
        this.activity.categoryOpen = false;
        FoodListActivity.getAreaTab(this.activity).setVisibility(View.GONE);
        FoodListActivity.getDistanceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
        FoodListActivity.getDistanceText(this.activity).setTextColor(-10066330);
        FoodListActivity.getDistanceText(this.activity).setText(((CategoryType) this.items.get(this.position)).name);
    }
}
