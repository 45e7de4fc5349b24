/*
 * Handles the server reply to a foot order online-payment request. The JSON is parsed with Gson
 * into an OrderIsPay, which is stored in payStatus. When payinfo is present, that string is passed
 * to uppay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFootViewActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * 在线支付
 */
public final class FootOrderUppayCallBack extends CallBack {
	final OrderFootViewActivity activity;

	public FootOrderUppayCallBack(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.payStatus = gson.fromJson(response, OrderIsPay.class);
			if (activity.payStatus.payinfo!=null) {
				String orderInfo = activity.payStatus.payinfo;
				activity.uppay(activity.payStatus.payinfo);
			}
		} catch (Exception ex) {
			// This also catches an empty reply, which Gson turns into null, so the payinfo read
			// throws.
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);

	}

}
