/*
 * On the order update broadcast, stores the broadcast's "type" extra in the list activity's
 * pageIndex and then refreshes sceneryList. Other actions are ignored, and the action must be
 * non-null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderSenceyListActivity;

public final class SenceyListUpdateReceiver extends BroadcastReceiver {
    final OrderSenceyListActivity activity;

    public SenceyListUpdateReceiver(OrderSenceyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            // If the extra is absent, the default is 22, which is also the value
            // RefundResultCallback sends, so after a refund pageIndex is 22 either way.
            this.activity.pageIndex = intent.getIntExtra("type", 22);
            int unUsed = this.activity.pageIndex;
            this.activity.sceneryList.refresh();
        }
    }
}
