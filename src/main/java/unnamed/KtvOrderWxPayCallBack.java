/*
 * Handles the payment-info reply for the wxpay path by parsing it into an OrderIsPay stored on the
 * activity and handing a non-null payinfo to activity.wxpay. Any exception is only printed, and
 * failures reach only the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class KtvOrderWxPayCallBack extends CallBack {

	final OrderKTVViewActivity activity;

	public KtvOrderWxPayCallBack(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.payInfo = gson.fromJson(t, OrderIsPay.class);
			if (activity.payInfo.payinfo != null) {
				activity.wxpay(activity.payInfo.payinfo);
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
