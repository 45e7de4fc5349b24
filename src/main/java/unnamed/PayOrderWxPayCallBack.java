/*
 * Parses the pay-info reply into PayOrderActivity.isPay and passes a non-null payinfo to wxpay. A
 * null payinfo ends quietly. Any exception is printed and swallowed, and failures only run
 * CallBack's default.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderWxPayCallBack extends CallBack {
	final PayOrderActivity activity;

	public PayOrderWxPayCallBack(PayOrderActivity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
	}

	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			this.activity.isPay = localGson.fromJson(
					paramString, OrderIsPay.class);
			if (this.activity.isPay.payinfo == null)
				return;
			this.activity.wxpay(this.activity.isPay.payinfo);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
