/*
 * Broadcast receiver bound to the points cart activity. onReceive tells intents apart by their
 * action string, testing the order-update action before the point-cart subtraction action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.point.PointCartActivity;

public final class PointCartReceiver extends BroadcastReceiver {
    final PointCartActivity activity;

    public PointCartReceiver(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {

        } else if (intent.getAction().equals("com.zj360.POINT_CART_SUB")) {

        }

    }
}
