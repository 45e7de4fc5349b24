/*
 * Listens for order broadcasts for the takeout order view. Three actions, the wechat success
 * action, zj360.order.update and order.success, request the order detail again through
 * takeoutOrderInfo with the activity's takeoutInfoCallBack and orderSn. The wechat failure action
 * only sets refreshState to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class OrderStatusReceiver extends BroadcastReceiver {
    final OrderFoodTakeViewActivity activity;

    public OrderStatusReceiver(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent) {
        // Actions are tested in order by string equality. Any action not listed is ignored, and
        // the failure case makes no request.
        if (paramIntent.getAction().equals("order.wechat.success"))
            new Api(activity.takeoutInfoCallBack, activity.mApp).takeoutOrderInfo(activity.orderSn);
        else if (paramIntent.getAction().equals("order.wechat.fail"))
            activity.refreshState = 3;
        else if (paramIntent.getAction().equals("zj360.order.update"))
            new Api(activity.takeoutInfoCallBack, activity.mApp).takeoutOrderInfo(activity.orderSn);
        else if (paramIntent.getAction().equals("order.success"))
            new Api(activity.takeoutInfoCallBack, activity.mApp).takeoutOrderInfo(activity.orderSn);
    }
}
