/*
 * Handles a successful flights order cancellation. It shows a confirmation and broadcasts the
 * cancel action, which the flights list receiver uses to refresh.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFligthsViewActivity;

//取消订单返回处理
public final class OrderFlightsViewCancelCallBack extends CallBack {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewCancelCallBack(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        activity.showMessage("取消订单成功");
        activity.sendBroadcast("zj360.order.cancal");
        // The order details are requested again with orderInfoCallBack so the screen shows the new
        // state. Loading is dismissed on success and on failure.
        new Api(activity.orderInfoCallBack, activity.mApp).flightsorderInfo(activity.orderSn);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.dismissLoadingLayout();
    }
}
