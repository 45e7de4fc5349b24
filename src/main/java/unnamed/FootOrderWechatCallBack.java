/*
 * Handles the server reply to a foot order WeChat payment request. The JSON is parsed with Gson
 * into an OrderIsPay, which is stored in payStatus. When payinfo is present, it is passed to
 * wxpay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFootViewActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * 在线支付
 */
public final class FootOrderWechatCallBack extends CallBack {
	final OrderFootViewActivity activity;

	public FootOrderWechatCallBack(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.payStatus = gson.fromJson(response, OrderIsPay.class);
			if (activity.payStatus.payinfo!=null) {
				activity.wxpay(activity.payStatus.payinfo);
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
