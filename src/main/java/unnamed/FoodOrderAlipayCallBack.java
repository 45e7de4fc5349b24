/*
 * Handles the server reply to a food order online-payment request. The JSON is parsed with Gson
 * into an OrderIsPay, which is stored on the activity. When the reply carries payinfo, that string
 * goes to alipay with arguments 2 and 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFoodViewActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * 在线支付
 */
public final class FoodOrderAlipayCallBack extends CallBack {
	final OrderFoodViewActivity activity;

	public FoodOrderAlipayCallBack(OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.orderIsPay = gson.fromJson(response, OrderIsPay.class);
			if (activity.orderIsPay.payinfo != null) {
				String orderInfo = activity.orderIsPay.payinfo;
				activity.alipay(activity.orderIsPay.payinfo, 2, 0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);

	}

}
