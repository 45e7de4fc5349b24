/*
 * Completes a successful film-order payment: shows a message, opens OrderFilmListActivity when
 * sourceFlag is 0, calls sendBroadcast with "zj360.point.update" and "zj360.order.update", then
 * finishes PayFilmOrderActivity.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.order.OrderFilmListActivity;

public final class PayFilmOrderSuccessCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSuccessCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        activity.showMessage("支付成功");
        //回到订单列表
        if(activity.sourceFlag == 0){
            Intent intent = new Intent(activity.mContext, OrderFilmListActivity.class);
            activity.startActivity(intent);
        }

        activity.sendBroadcast("zj360.point.update");
        activity.sendBroadcast("zj360.order.update");
        activity.finish();
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        // On failure only the message string is shown, and the activity stays open for another
        // attempt.
        activity.showMessage(str);
    }
}
