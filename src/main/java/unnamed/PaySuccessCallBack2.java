/*
 * Handles a successful payment reply. It shows a success message, opens OrderTehuiListActivity
 * only when flag is 0, broadcasts point and order update actions, and finishes PayOrderActivity.
 * Failures run only the CallBack default.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.order.OrderTehuiListActivity;

public final class PaySuccessCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public PaySuccessCallBack2(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        activity.showMessage("支付成功");
        if (activity.flag == 0) {
            Intent intent = new Intent(activity.mContext, OrderTehuiListActivity.class);
            activity.startActivity(intent);
        }
        // Both broadcasts go out before finish(), so receivers are notified even though this
        // screen is closing.
        activity.sendBroadcast("zj360.point.update");
        activity.sendBroadcast("zj360.order.update");
        activity.finish();
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
