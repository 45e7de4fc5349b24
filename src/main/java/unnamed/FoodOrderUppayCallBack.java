/*
 * Handles the server reply to a food order online-payment request. The JSON is parsed with Gson
 * into an OrderIsPay, which is stored on the activity. When payinfo is present, that string is
 * passed to uppay.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodViewActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * 在线支付
 */
public final class FoodOrderUppayCallBack extends CallBack {
	final OrderFoodViewActivity activity;

	public FoodOrderUppayCallBack(OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.orderIsPay = gson.fromJson(response, OrderIsPay.class);
			if (activity.orderIsPay.payinfo != null) {
				String orderInfo = activity.orderIsPay.payinfo;
				activity.uppay(activity.orderIsPay.payinfo);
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
