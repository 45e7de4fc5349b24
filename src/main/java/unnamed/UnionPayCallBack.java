/*
 * Parses the pay-info reply into the shared isPay and, when payinfo is present, passes it to
 * activity.uppay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class UnionPayCallBack extends CallBack {
	final PayOrderActivity activity;

	public UnionPayCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {

		Gson gson = new Gson();
		try {
			activity.isPay = gson.fromJson(jsonString, OrderIsPay.class);
			if (activity.isPay.payinfo != null) {

				String trade = activity.isPay.payinfo;

				activity.uppay(activity.isPay.payinfo);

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
