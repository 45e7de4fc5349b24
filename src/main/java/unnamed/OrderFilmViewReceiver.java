/*
 * Receiver for the film order detail screen. A WeChat success, an order update and an order
 * success broadcast each request the order details again through infoCallback. A WeChat failure
 * only sets the activity's status to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewReceiver extends BroadcastReceiver {
    final OrderFilmViewActivity activity;

    public OrderFilmViewReceiver(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getAction must be non-null. Actions matching none of the four strings are ignored.
        if (intent.getAction().equals("order.wechat.success")) {
            new Api(activity.infoCallback, activity.mApp).filmOrderInfo(activity.orderSn);
        } else if (intent.getAction().equals("order.wechat.fail")) {
            activity.status = 3;
        } else if (intent.getAction().equals("zj360.order.update")) {
            new Api(activity.infoCallback, activity.mApp).filmOrderInfo(activity.orderSn);
        } else if (intent.getAction().equals("order.success")) {
            new Api(activity.infoCallback, activity.mApp).filmOrderInfo(activity.orderSn);
        }
    }
}
