/*
 * Response handler for a successful payment in PayOrderActivity. It shows a success message, opens
 * OrderKTVListActivity only when flag is 0, sends the point and order update broadcasts, then
 * finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.order.OrderKTVListActivity;

public final class PaySuccessCallback extends CallBack {
	final PayOrderActivity activity;

	public PaySuccessCallback(PayOrderActivity payOrderActivity) {
		super();
		activity = payOrderActivity;
	}

	@Override
	public final void onSuccess(String json) {
		activity.showMessage("支付成功");
		if (activity.flag == 0) {
			Intent intent = new Intent(activity.mContext,
					OrderKTVListActivity.class);
			activity.startActivity(intent);
		}
		// Both broadcasts use the activity's own sendBroadcast(String) and go out before finish(),
		// so listeners refresh even when no order list is opened.
		activity.sendBroadcast("zj360.point.update");
		activity.sendBroadcast("zj360.order.update");

		activity.finish();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}
}
