/*
 * Applies one sort option on the food list. The item list and position are fixed when the listener
 * is built. A click stores that item's id as sortId, reloads the food list with the current city,
 * area, category, sort and tab values, then closes the sort panel and shows the option's name as
 * its label.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.food.FoodListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortItemClickListener3 implements View.OnClickListener {
    final FoodListActivity activity;
    private final ArrayList items;
    private final int position;

    public SortItemClickListener3(FoodListActivity foodListActivity, ArrayList items, int position) {
        this.activity = foodListActivity;
        this.items = items;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.sortId = ((SortType) this.items.get(this.position)).id;
        new StringBuilder(String.valueOf(this.activity.sortId)).toString();
        // cityId is turned into an int with Integer.valueOf for the refresh call, and the other
        // ids are passed as stored.
        this.activity.foodList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.areaId, this.activity.categoryId, this.activity.sortId, this.activity.tabType);
        this.activity.sortOpen = false;
        FoodListActivity.getSortTab(this.activity).setVisibility(View.GONE);
        FoodListActivity.getPriceIcon(this.activity).setBackgroundResource(R.drawable.ic_arrow_down);
        FoodListActivity.getPriceText(this.activity).setTextColor(-10066330);
        FoodListActivity.getPriceText(this.activity).setText(((SortType) this.items.get(this.position)).name);
    }
}
