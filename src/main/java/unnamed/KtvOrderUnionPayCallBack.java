/*
 * Handles the payment-info reply for the uppay path by parsing it into an OrderIsPay on the
 * activity and passing a present payinfo string to activity.uppay. Any exception is only printed,
 * and failures go only to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class KtvOrderUnionPayCallBack extends CallBack {

	final OrderKTVViewActivity activity;

	public KtvOrderUnionPayCallBack(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.payInfo = gson.fromJson(t, OrderIsPay.class);
			if (activity.payInfo.payinfo != null) {
				String json = activity.payInfo.payinfo;
				activity.uppay(activity.payInfo.payinfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
	}
}
