/*
 * Click listener for the food order list screen. It passes the takeout tab's text, button and
 * panel to setBtn, then builds a new OrderFoodList on takeoutListView and stores it as foodList.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFoodList;
import com.zj360.app.order.OrderFoodListActivity;

public final class FoodListTabClick implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public FoodListTabClick(OrderFoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.takeoutTabText,
                this.activity.takeoutTabButton, this.activity.takeoutPanel);
        // Each tap replaces foodList with a new list object, and that object is the one
        // FoodListUpdateReceiver refreshes for type 301.
        this.activity.foodList = new OrderFoodList(
                this.activity.takeoutListView,
                this.activity);
    }
}
