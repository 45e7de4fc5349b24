/*
 * Click listener that closes the food order list screen by calling finish on the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodListActivity;

public final class FoodListFinishClick implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public FoodListFinishClick(OrderFoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
