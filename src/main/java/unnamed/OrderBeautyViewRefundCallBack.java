/*
 * Handles the response to a refund request. When pageFlag is 2, which the action listener sets on
 * a refund click, it shows "申请退款成功…" (refund requested, awaiting review). Either way it reloads
 * the order info into the detail screen. It also broadcasts the order-update action with type 16,
 * so the beauty order list refreshes.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewRefundCallBack extends CallBack {
	final OrderBeautyViewActivity activity ;

    public OrderBeautyViewRefundCallBack(final  OrderBeautyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String strResult) {
        final Gson gson = new Gson();

        try {
            if (this.activity.pageFlag == 1) {

            } else if (this.activity.pageFlag == 2) {
                this.activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
            }

            // The reload sends its answer to orderInfoCallBack, which resets the status labels and
            // the action button for the new status.
            final Api OrderBeautyViewBtcApi = new Api(activity.orderInfoCallBack, activity.mApp);
            OrderBeautyViewBtcApi.beautyOrderInfo(this.activity.orderSn);

            final Intent intent = new Intent("zj360.order.update");
            intent.putExtra("type", 16);
            // The beauty list receiver copies this type 16 into its page index before refreshing.
            this.activity.sendBroadcast(intent);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String strMsg) {
        super.onFailure(strMsg);
        // On failure the message is shown, but there is no reload or broadcast.
        this.activity.showMessage(strMsg);
    }
}
