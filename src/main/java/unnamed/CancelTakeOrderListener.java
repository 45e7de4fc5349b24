/*
 * Click handler that asks the server to cancel the takeout order named by orderSn by sending
 * takeorderAction with action 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class CancelTakeOrderListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public CancelTakeOrderListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        // pendingFlag is set before the request because TakeOrderActionCallBack reads it on
        // success to show the cancel message.
        activity.pendingFlag = 1;
        new Api(activity.takeOrderActionCallBack, activity.mApp).takeorderAction(1, activity.orderSn);
    }
}
