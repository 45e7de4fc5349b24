/*
 * Keeps the order view current after changes made elsewhere. Each of the three actions sends the
 * same hotelOrderInfo request for the activity's orderSn, and the reply goes to loadCallBack,
 * which redraws the views. The zj360.order.update action is the one OrderTehuiActionCallBack
 * broadcasts after a cancel or refund.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTehuiViewActivity;

/**
 * Reloads the order through loadCallBack for the payment-success and order-update actions. Any
 * other action is ignored.
 */
public final class OrderTehuiRefreshReceiver extends BroadcastReceiver
{
    final OrderTehuiViewActivity activity;

    public OrderTehuiRefreshReceiver(OrderTehuiViewActivity orderViewActivity)
    {
        this.activity = orderViewActivity;
    }
    public void onReceive(Context paramContext, Intent paramIntent)
    {
        // Each branch builds a new Api but shares loadCallBack, so replies land in one place. When
        // requests overlap, the last reply to arrive sets the views.
        if (paramIntent.getAction().equals("order.wechat.success"))
        {
            new Api(this.activity.loadCallBack,activity.mApp).hotelOrderInfo(this.activity.orderSn);
        } else if (paramIntent.getAction().equals("order.success"))
        {
            new Api(this.activity.loadCallBack, activity.mApp).hotelOrderInfo(this.activity.orderSn);
        }else if (paramIntent.getAction().equals("zj360.order.update"))
        {
            new Api(this.activity.loadCallBack, activity.mApp).hotelOrderInfo(this.activity.orderSn);
        }
    }
}
