/*
 * Click handler for the exchange order's confirm button. It reads the button's current label and
 * picks one of three actions. Two send an order action request through Api with the order number.
 * The third shows a notice and reveals the back layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeViewActivity;

//确定按钮的处理事件
public final class OrderExchangeButtonListener implements View.OnClickListener {
    final OrderExchangeViewActivity activity;

    public OrderExchangeButtonListener(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The label is read again for each comparison. A label that matches none of the three
        // strings does nothing and leaves displayMode unchanged.
        if ("确认收货".equals(OrderExchangeViewActivity.getConfirmButton(activity).getText().toString())) {
            // displayMode records which branch ran, before its request or layout change.
            activity.displayMode = 1;
            new Api(activity.actionCallback, activity.mApp).orderAction(OrderExchangeViewActivity.getOrderSn(activity), 3);
        } else if ("取消订单".equals(OrderExchangeViewActivity.getConfirmButton(activity).getText().toString())) {
            activity.displayMode = 2;
            new Api(activity.actionCallback, activity.mApp).orderAction(OrderExchangeViewActivity.getOrderSn(activity), 0);
        } else if ("申请退款".equals(OrderExchangeViewActivity.getConfirmButton(activity).getText().toString())) {
            activity.displayMode = 4;
            activity.evaluateText.setText("退款不退云红包");
            activity.backLayout.setVisibility(View.VISIBLE);
        }
    }
}
