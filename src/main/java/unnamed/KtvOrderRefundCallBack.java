/*
 * Handles a successful refund request. When refundState is 2, it tells the user the refund was
 * submitted and awaits review; refundState 1 shows nothing. It then reloads the order detail and
 * broadcasts "zj360.order.update" with type 1, which the list receiver handles by setting type 1
 * and refreshing. Failures only show the message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderRefundCallBack extends CallBack {

	final OrderKTVViewActivity activity;

	public KtvOrderRefundCallBack(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			if (activity.refundState == 1) {
				
			} else if (activity.refundState == 2) {
				activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
			}
			Api api = new Api(activity.orderInfoCallBack, activity.mApp);
			api.ktvOrderInfo(activity.orderSn);
			Intent intent = new Intent("zj360.order.update");
			intent.putExtra("type", 1);
			activity.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
	}
}
