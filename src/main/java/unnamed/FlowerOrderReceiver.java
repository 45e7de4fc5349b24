/*
 * Broadcast receiver for the flower order view that reacts to order-related actions.
 * "order.wechat.success", "order.success" and the order-update action all re-request
 * flowerOrderInfo for the activity's sn, and the result goes to orderInfoCallBack so the screen
 * refreshes. "order.wechat.fail" only sets orderStatus to 3 and sends no request.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerOrderReceiver extends BroadcastReceiver {
    final OrderFlowerViewActivity activity;

    public FlowerOrderReceiver(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("order.wechat.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity
                    .mApp).flowerOrderInfo(this.activity.sn);
        } else if (intent.getAction().equals("order.wechat.fail")) {
            this.activity.orderStatus = 3;
        } else if (intent.getAction().equals("zj360.order.update")) {
            new Api(this.activity.orderInfoCallBack, this.activity
                    .mApp).flowerOrderInfo(this.activity.sn);
        } else if (intent.getAction().equals("order.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity
            	.mApp).flowerOrderInfo(this.activity.sn);
        }
    }
}
