/*
 * Broadcast receiver that, on the order-update action, asks the server again for this order's
 * detail, with the response going to the activity's detailCallback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeView2Activity;

public final class OrderView2UpdateReceiver extends BroadcastReceiver {

    public OrderView2UpdateReceiver(OrderExchangeView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
            // This reload calls orderDetail, while OrderView2ActionCallBack reloads with
            // orderDetail2.
            Api api = new Api(activity.detailCallback, activity.mApp); 
            api.orderDetail(OrderExchangeView2Activity.getOrderSn(activity));
        }
    }

    final OrderExchangeView2Activity activity;
}
