/*
 * Response handler for order actions on OrderExchangeViewActivity. Success shows a message chosen
 * by displayMode, reloads the detail through detailCallback and broadcasts the order-update
 * action. Failure shows the server message and removes the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.widget.FLActivity;

public final class OrderViewActionCallBack extends CallBack {

    public OrderViewActionCallBack(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        // Mode 1 reports receipt confirmed, mode 2 the order cancelled, and modes 4 and 5 both
        // report submitted; other modes skip the message but still refresh and broadcast.
        if (activity.displayMode == 1) {
            activity.showMessage("已成功收货");
        } else if (activity.displayMode == 2) {
            activity.showMessage("已成功取消订单");
        } else if (activity.displayMode == 4) {
            activity.showMessage("提交成功");
        } else if (activity.displayMode == 5) {
            activity.showMessage("提交成功");
        } 
        Api api = new Api(activity.detailCallback, activity.mApp);
        api.orderDetail(OrderExchangeViewActivity.getOrderSn(activity));
        activity.sendBroadcast("zj360.order.update");
        
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    final OrderExchangeViewActivity activity;
}
