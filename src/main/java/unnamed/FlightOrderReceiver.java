/*
 * Broadcast receiver for the flight order view that reloads the order when "order.wechat.success"
 * or "order.success" arrives. Both actions send the same flightsorderInfo request for the
 * activity's orderSn, and the result goes to orderInfoCallBack, which refills the screen. Other
 * actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFligthsViewActivity;

public final class FlightOrderReceiver extends BroadcastReceiver {
    final OrderFligthsViewActivity activity;

    public FlightOrderReceiver(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("order.wechat.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity
                    .mApp).flightsorderInfo( this.activity.orderSn);
        } else if (intent.getAction().equals("order.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity
            	.mApp).flightsorderInfo(this.activity.orderSn);
        }
    }
}
