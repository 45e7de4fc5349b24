/*
 * Refreshes exchangeList when the order update broadcast arrives and ignores every other action.
 * Both the action and exchangeList must be non-null when it fires.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderShopList2Activity;

public final class ShopList2UpdateReceiver extends BroadcastReceiver {
    final OrderShopList2Activity activity;

    public ShopList2UpdateReceiver(OrderShopList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            this.activity.exchangeList.refresh();
        }
    }
}
