/*
 * Parses the pay-info reply into the shared isPay and, when payinfo is present, passes it to
 * activity.wxpay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class WxPayCallBack extends CallBack {
	final PayOrderActivity activity;

	public WxPayCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {

		Gson gson = new Gson();
		try {
			activity.isPay = gson.fromJson(jsonString, OrderIsPay.class);
			if (activity.isPay.payinfo != null) {

				activity.wxpay(activity.isPay.payinfo);

			}

		} catch (Exception e) {
			// Any exception, including a null parse result, is logged and no payment starts.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
	}

}
