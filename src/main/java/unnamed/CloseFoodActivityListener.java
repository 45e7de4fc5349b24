/*
 * Click handler that closes the food order view by calling finish on its activity, with no order
 * state sent or saved first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodViewActivity;

public final class CloseFoodActivityListener implements View.OnClickListener {
    final OrderFoodViewActivity activity;

    public CloseFoodActivityListener(OrderFoodViewActivity paramOrderFoodViewActivity) {
        activity = paramOrderFoodViewActivity;
    }

    public void onClick(View paramView) {
        activity.finish();
    }
}
