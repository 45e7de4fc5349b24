/*
 * Handles the reply to a foot order refund request. On success it shows a review-pending message
 * when pendingCount is 2. It then reloads the order through massageCallBack and broadcasts
 * zj360.order.update. On failure it shows the server's message instead.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFootViewActivity;

/**
 * 订单申请退款结果处理
 */
public final class FootRefundCallBack extends CallBack {
	final OrderFootViewActivity activity;

	public FootRefundCallBack(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			if (activity.pendingCount != 1 && activity.pendingCount == 2) {
				activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
			}
			// 刷新订单
			Api api = new Api(activity.massageCallBack, activity.mApp);
			api.massageOrderInfo(activity.orderSn);
			// 发送广播
			Intent intent = new Intent("zj360.order.update");
			// FootListUpdateReceiver copies this value into pageIndex, and it matches that
			// receiver's default of 21.
			intent.putExtra("type", 21);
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
