/*
 * Refreshes the activity's exchangeList when the order update broadcast arrives; other actions are
 * ignored. The action and exchangeList must be non-null at that point.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderShopListActivity;

public final class ShopListUpdateReceiver extends BroadcastReceiver {
    final OrderShopListActivity activity;

    public ShopListUpdateReceiver(OrderShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            this.activity.exchangeList.refresh();
        }
    }
}
