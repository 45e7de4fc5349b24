/*
 * Response handler for order actions on OrderExchangeView2Activity. On success it shows a message
 * chosen by the activity's mode, reloads the order detail through detailCallback and broadcasts
 * the order-update action. On failure it shows the server message and removes the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeView2Activity;
import com.zj360.app.widget.FLActivity;

public final class OrderView2ActionCallBack extends CallBack {

    public OrderView2ActionCallBack(OrderExchangeView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        // Mode 1 reports receipt confirmed and mode 2 reports the order cancelled; any other value
        // shows no message but still refreshes and broadcasts.
        if (activity.mode == 1) {
            activity.showMessage("已成功收货");
        } else if (activity.mode == 2) {
            activity.showMessage("已成功取消订单");
        }
        Api api = new Api(activity.detailCallback, activity.mApp);
        api.orderDetail2(OrderExchangeView2Activity.getOrderSn(activity));
        activity.sendBroadcast("zj360.order.update");
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    final OrderExchangeView2Activity activity;
}
