/*
 * Click listener that hides the food order list's emptyLayout and leaves the rest of the screen
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodListActivity;

public final class FoodHideViewClick implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public FoodHideViewClick(OrderFoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyLayout.setVisibility(View.GONE);
    }
}
