/*
 * Broadcast receiver that, on the order-update action, sets the activity's allReplied flag to
 * true. It then requests this order's detail again, handing the response to detailCallback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeViewActivity;

public final class OrderViewUpdateReceiver extends BroadcastReceiver {

    public OrderViewUpdateReceiver(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.order.update")) {
        	// The flag is set before the request, so it is already true when the detail response
        	// arrives.
        	activity.allReplied = true;
            Api api = new Api(activity.detailCallback, activity.mApp); 
            api.orderDetail(OrderExchangeViewActivity.getOrderSn(activity));
        }
    }

    final OrderExchangeViewActivity activity;
}
