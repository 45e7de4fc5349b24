/*
 * Parses the pay-info reply into PayOrderActivity.isPay and passes a non-null payinfo to uppay. A
 * null payinfo returns quietly. Any exception, including one from uppay, is printed and swallowed,
 * and failures only run CallBack's default.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrderUnionPayCallBack2 extends CallBack {
	final PayOrderActivity activity;

	public PayOrderUnionPayCallBack2(PayOrderActivity paramPayOrderActivity) {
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
			String str = this.activity.isPay.payinfo;
			this.activity.uppay(this.activity.isPay.payinfo);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
