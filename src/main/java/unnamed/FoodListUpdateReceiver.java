/*
 * Broadcast receiver that refreshes one of the food order screen's two lists when the order-update
 * action arrives. The intent's "type" extra, which defaults to 301 when absent, is stored in
 * currentTab.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFoodListActivity;

public final class FoodListUpdateReceiver extends BroadcastReceiver {
    final OrderFoodListActivity activity;

    public FoodListUpdateReceiver(OrderFoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            this.activity.currentTab = intent.getIntExtra("type", 
            		301);
            // Type 301 refreshes foodList, and any other value, including 17 from the refund
            // broadcast, refreshes takeoutList.
            if (activity.currentTab == 301) {
                this.activity.foodList.refresh();
            } else {
                this.activity.takeoutList.refresh();
            }
        }
    }
}
