/*
 * Click listener for the food order list screen. It passes the food tab's text, button and panel
 * to setBtn, then builds a new OrderTakeoutList on foodListView and stores it as takeoutList for
 * later refreshes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderTakeoutList;
import com.zj360.app.order.OrderFoodListActivity;

public final class TakeoutTabClick implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public TakeoutTabClick(OrderFoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setBtn(this.activity.foodTabText,
                this.activity.foodTabButton, this.activity.foodPanel);
        this.activity.takeoutList = new OrderTakeoutList(
                this.activity.foodListView,
                this.activity);
    }
}
