/*
 * Handles the reply to a food order refund request. On success it shows a review-pending message
 * when pendingFlag is 2. It then reloads the order through resCallBack and broadcasts
 * zj360.order.update. On failure it shows the server's message instead.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodViewActivity;

/**
 * 美食订单申请退款结果处理
 */
public final class FoodRefundCallBack extends CallBack {
	final OrderFoodViewActivity activity;

	public FoodRefundCallBack(OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			if (activity.pendingFlag != 1 && activity.pendingFlag == 2) {
				activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
			}
			// 刷新订单
			Api api = new Api(activity.resCallBack, activity.mApp);
			api.resOrderInfo(activity.orderSn);
			// 发送广播
			Intent intent = new Intent("zj360.order.update");
			// The shown list receivers copy this type extra into their pageIndex.
			intent.putExtra("type", 301);
			activity.sendBroadcast(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
	}

}
