/*
 * Click listener bound to a takeout order view; it keeps the activity reference but its onClick
 * performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class NoOpClickListener8 implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public NoOpClickListener8(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
    }
}
