/*
 * Handles the reply to a takeout order action sent by TakeOrderActionListener or
 * CancelTakeOrderListener. On success it shows a message chosen by pendingFlag, requests the order
 * detail again and broadcasts an update. On failure it shows only the error message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class TakeOrderActionCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public TakeOrderActionCallBack(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onFailure(String paramString) {
        super.onFailure(paramString);
        activity.showMessage(paramString);
    }

    public void onSuccess(String paramString1) {
        new Gson();
        try {
            // pendingFlag 1 means cancel, 2 refund and 3 delivery confirmed, matching the action
            // codes the listeners send. Any other value shows no message but still reloads and
            // broadcasts.
            if (activity.pendingFlag == 1)
                activity.showMessage("订单取消成功");
            else if (activity.pendingFlag == 2)
                activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
            else if (activity.pendingFlag == 3) {
                activity.showMessage("确认外卖送达");
            }
            // The reload uses takeoutInfoCallBack, so the screen reflects the new status returned
            // by the server.
            new Api(activity.takeoutInfoCallBack, activity.mApp).takeoutOrderInfo(activity.orderSn);
            // OrderStatusReceiver answers this action with another detail request while it is
            // registered; type 302 matches the review type the takeout view uses.
            Intent localIntent = new Intent("zj360.order.update");
            localIntent.putExtra("type", 302);
            activity.sendBroadcast(localIntent);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
