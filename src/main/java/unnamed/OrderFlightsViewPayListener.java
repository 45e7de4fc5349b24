/*
 * Pay button handler for a flights order. It sends a payment request using the order's stored
 * pay_type, and the reply goes to the matching WeChat, Alipay or UnionPay callback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFligthsViewActivity;

public final class OrderFlightsViewPayListener implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewPayListener(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // pay_type is compared as the strings "1", "2" and "3". The same number is passed as the
        // orderPay code. Any other value does nothing, and pay_type must be non-null.
        if (activity.orderInfo.pay_type.equals(1 + "")) {
            new Api(activity.wechatPayCallBack, activity.mApp).orderPay(1, activity.orderSn);
            // Only the WeChat branch sets orderStatus, to 1.
            activity.orderStatus = 1;
        } else if (activity.orderInfo.pay_type.equals(2 + "")) {
            new Api(activity.alipayCallBack, activity.mApp).orderPay(2, activity.orderSn);
        } else if (activity.orderInfo.pay_type.equals(3 + "")) {
            new Api(activity.unionPayCallBack, activity.mApp).orderPay(3, activity.orderSn);
        }
    }
}
