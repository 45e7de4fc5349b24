/*
 * Parses the pay-info reply into PayOrderActivity.isPay and, when payinfo is set, starts alipay
 * with it. sourceType 2 passes 2 as the second argument and every other sourceType passes 1. Both
 * calls pass 12.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderAlipayCallBack3 extends CallBack {
	final PayOrderActivity activity;

	public PayOrderAlipayCallBack3(PayOrderActivity paramPayOrderActivity) {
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
			// A null payinfo ends the callback without starting payment. Exceptions are printed
			// and swallowed below.
			if (this.activity.isPay.payinfo == null)
				return;
			String str = this.activity.isPay.payinfo;
			if (this.activity.sourceType == 2) {
				this.activity.alipay(this.activity.isPay.payinfo, 2,
						12);
				return;
			}
			this.activity.alipay(this.activity.isPay.payinfo, 1, 12);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
