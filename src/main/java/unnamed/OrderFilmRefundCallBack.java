/*
 * Handles the film order refund response. On success it may show a confirmation. It then requests
 * the order details again with infoCallback and broadcasts the order update action with type 20 so
 * list screens refresh. On failure it shows the server message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFilmViewActivity;

//退款返回处理
public final class OrderFilmRefundCallBack extends CallBack {
    final OrderFilmViewActivity activity;

    public OrderFilmRefundCallBack(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // The action listener's refund branch sets pendingCount to 2, which selects the
            // message. Value 1 shows nothing.
            if (activity.pendingCount == 1) {
            } else if (activity.pendingCount == 2) {
                activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
            }
            new Api(activity.infoCallback, activity.mApp).filmOrderInfo(activity.orderSn);
            Intent intent = new Intent("zj360.order.update");
            intent.putExtra("type", 20);
            activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
    }
}
