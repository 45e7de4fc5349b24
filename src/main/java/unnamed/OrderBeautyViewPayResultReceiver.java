/*
 * Broadcast receiver on the beauty order detail that reacts to payment and order broadcasts. The
 * payment-success, order-update and order-success actions each start a new order-info request for
 * the activity's orderSn. The answer goes to orderInfoCallBack, which refills the screen. The
 * payment-failure action only sets orderStatus to 3, and other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewPayResultReceiver extends BroadcastReceiver {
	final OrderBeautyViewActivity activity;

    public OrderBeautyViewPayResultReceiver(final OrderBeautyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("order.wechat.success")) {
            // Each request builds a new Api bound to the activity's load callback and app object.
            final Api OrderBeautyViewBtcApi = new Api(activity.orderInfoCallBack, activity.mApp);
            OrderBeautyViewBtcApi.beautyOrderInfo(this.activity.orderSn);

        } else if (intent.getAction().equals("order.wechat.fail")) {
            // No reload on payment failure, so the screen keeps its current content.
            this.activity.orderStatus = 3;
        } else if (intent.getAction().equals("zj360.order.update")) {
            final Api OrderBeautyViewBtcApi = new Api(activity.orderInfoCallBack, activity.mApp);
            OrderBeautyViewBtcApi.beautyOrderInfo(activity.orderSn);
        } else if (intent.getAction().equals("order.success")) {
            final Api OrderBeautyViewBtcApi = new Api(activity.orderInfoCallBack, activity.mApp);
            OrderBeautyViewBtcApi.beautyOrderInfo(activity.orderSn);
        }
    }
}
