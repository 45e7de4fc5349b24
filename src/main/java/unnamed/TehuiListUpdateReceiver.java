/*
 * Refreshes tehuiList in response to order broadcasts, using one of two refresh calls depending on
 * the action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderTehuiListActivity;

public final class TehuiListUpdateReceiver extends BroadcastReceiver {
    final OrderTehuiListActivity activity;

    public TehuiListUpdateReceiver(OrderTehuiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The cancel action and the WeChat success action call refreshStart, the update action
        // calls refresh, and any other action is ignored. The action must be non-null.
        if (intent.getAction().equals("zj360.order.cancal") || intent.getAction().equals("order.wechat.success")) {
            this.activity.tehuiList.refreshStart();
        } else if (intent.getAction().equals("zj360.order.update")) {
            this.activity.tehuiList.refresh();
        }
    }
}
