/*
 * Broadcast receiver that restarts the flights order list refresh when an order is cancelled or a
 * WeChat payment succeeds.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFligthsListActivity;

public final class OrderFlightsListReceiver extends BroadcastReceiver {
    final OrderFligthsListActivity activity;

    public OrderFlightsListReceiver(OrderFligthsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The cancel action string is the one the flights cancel callback broadcasts. getAction
        // must be non-null.
        if (intent.getAction().equals("zj360.order.cancal")|| intent.getAction().equals("order.wechat.success")) {
            activity.flightsList.refreshStart();
        }
    }
}
