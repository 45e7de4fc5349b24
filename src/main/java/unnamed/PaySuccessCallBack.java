/*
 * Completes a successful payment: it shows a message, opens the order list only when fromFlag is
 * 0, broadcasts the point and order update actions so their listeners refresh, then closes the
 * screen.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.order.OrderCakeListActivity;

public final class PaySuccessCallBack extends CallBack {

	final PayOrderActivity activity;

	public PaySuccessCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {
		activity.showMessage("支付成功");
		if (activity.fromFlag == 0) {
			Intent mIntent = new Intent(activity.mContext,
					OrderCakeListActivity.class);
			activity.startActivity(mIntent);
		}

		activity.sendBroadcast("zj360.point.update");
		activity.sendBroadcast("zj360.order.update");
		activity.finish();

	}

	@Override
	public final void onFailure(String info) {
		// On failure the screen stays open and only the server message is shown.
		super.onFailure(info);
		activity.showMessage(info);
	}

}
