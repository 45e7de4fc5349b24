/*
 * Broadcast receiver that reloads the film order list whenever an order update broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFilmListActivity;

//刷新数据
public final class OrderFilmListUpdateReceiver extends BroadcastReceiver {
    final OrderFilmListActivity activity;

    public OrderFilmListUpdateReceiver(OrderFilmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored. getAction must be non-null, since equals is called on it.
        if (intent.getAction().equals("zj360.order.update")) {
            // The type extra becomes pageIndex, defaulting to 20 when absent, before the list
            // refreshes.
            activity.pageIndex = intent.getIntExtra("type", 20);
            activity.filmList.refresh();
        }
    }
}
