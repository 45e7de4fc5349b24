/*
 * Handles the reply to an order pay-info request: it parses the reply into the activity's shared
 * isPay and, when payinfo is present, passes that string to activity.alipay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayCallBack extends CallBack {
	final PayOrderActivity activity;

	public AlipayCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {

		Gson gson = new Gson();
		try {
			activity.isPay = gson.fromJson(jsonString, OrderIsPay.class);
			if (activity.isPay.payinfo != null) {

				String orderStr = activity.isPay.payinfo;

				// When fromFlag is 0, the second alipay argument is 1; any other value gives 2.
				if (activity.fromFlag == 0) {
					activity.alipay(activity.isPay.payinfo, 1, 5);
				} else {
					activity.alipay(activity.isPay.payinfo, 2, 5);
				}

			}

		} catch (Exception e) {
			// Catching Exception also covers a null parse result, because reading its payinfo
			// would throw.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
	}

}
