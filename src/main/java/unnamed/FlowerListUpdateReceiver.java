/*
 * Broadcast receiver that reloads the flower order list when the order-update action arrives. It
 * first stores the intent's "type" extra in currentPage, then calls refresh on flowerList.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFlowerListActivity;

public final class FlowerListUpdateReceiver extends BroadcastReceiver {
    final OrderFlowerListActivity activity;

    public FlowerListUpdateReceiver(OrderFlowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            // When the extra is absent, the value falls back to 17, which is the same type
            // FlowerRefundCallBack puts in this broadcast.
            this.activity.currentPage = 
            		intent.getIntExtra("type", 17);
            int pos = this.activity.currentPage;
            this.activity.flowerList.refresh();
        }
    }
}
