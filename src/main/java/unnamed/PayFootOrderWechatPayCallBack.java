/*
 * Parses the payMethod 1 pay info response into an OrderIsPay, stores it on PayFootOrderActivity
 * and starts wxpay with its payinfo. PayFootOrderResultReceiver sets resultState from the
 * order.wechat broadcasts.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * Launches WeChat pay with the pay info the server returns for payMethod 1.
 */
public final class PayFootOrderWechatPayCallBack extends CallBack {
	public PayFootOrderWechatPayCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			// Any exception, including a null parse result, is printed and wxpay is not called.
			this.activity.orderPayStatus = gs.fromJson(result, OrderIsPay.class);
			if (this.activity.orderPayStatus.payinfo != null) {
				this.activity.wxpay(this.activity.orderPayStatus.payinfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String error) {
		// Failures get only the base CallBack handling.
		super.onFailure(error);
	}

	final PayFootOrderActivity activity;
}
