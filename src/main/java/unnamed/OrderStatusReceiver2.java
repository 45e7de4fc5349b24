/*
 * Reacts to order broadcasts for the order scenery screen. The WeChat success, order update and
 * "order.success" actions each reload the order by calling sceneryOrderInfo for the activity's
 * orderSn. The reply goes to orderInfoCallBack, which redraws the screen from the new data.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderSceneryViewActivity;

public final class OrderStatusReceiver2 extends BroadcastReceiver {
    final OrderSceneryViewActivity activity;

    public OrderStatusReceiver2(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // equals is called on the action, so the broadcast must carry a non-null action. An action
        // that matches none of the four branches is ignored.
        if (intent.getAction().equals("order.wechat.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity.mApp).sceneryOrderInfo(this.activity.orderSn);
        } else if (intent.getAction().equals("order.wechat.fail")) {
            // A failed WeChat payment only records orderState 3, and the order is not reloaded.
            this.activity.orderState = 3;
        } else if (intent.getAction().equals("zj360.order.update")) {
            new Api(this.activity.orderInfoCallBack, this.activity.mApp).sceneryOrderInfo(this.activity.orderSn);
        } else if (intent.getAction().equals("order.success")) {
            new Api(this.activity.orderInfoCallBack, this.activity.mApp).sceneryOrderInfo(this.activity.orderSn);
        }
    }
}
