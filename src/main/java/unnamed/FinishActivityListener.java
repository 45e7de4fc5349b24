/*
 * Click handler that closes the takeout order view by calling finish on its activity, with no
 * request sent first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class FinishActivityListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public FinishActivityListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        activity.finish();
    }
}
