/*
 * Parses the pay-info reply into OrderIsPay, stores it in PayOrderActivity.payStatus and, when
 * payinfo is present, passes that string to uppay to start the payment.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderInfoCallback extends CallBack {
	final PayOrderActivity activity;

	public PayOrderInfoCallback(PayOrderActivity payOrderActivity) {
		super();
		activity = payOrderActivity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			activity.payStatus = gson.fromJson(json, OrderIsPay.class);
			if (activity.payStatus.payinfo != null) {
				String string = activity.payStatus.payinfo;
				activity.uppay(activity.payStatus.payinfo);
			}
		} catch (Exception e) {
			// Any exception, including one from a null payStatus, is only printed, so the user
			// sees nothing and uppay is not called.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}
}
