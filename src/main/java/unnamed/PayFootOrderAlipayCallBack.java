/*
 * Callback for the payMethod 2 pay info request. It parses the response into an OrderIsPay, stores
 * it on the activity and, when payinfo is present, passes it to the activity's alipay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFootOrderAlipayCallBack extends CallBack {
	public PayFootOrderAlipayCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			// Any exception is printed and no payment starts. This includes a null parse result,
			// which fails on the payinfo read.
			this.activity.orderPayStatus = gs.fromJson(result, OrderIsPay.class);
			if (this.activity.orderPayStatus.payinfo != null) {
				String str = this.activity.orderPayStatus.payinfo;
				// flag 0 passes 1 as the second argument and any other value passes 2. The
				// third argument is always 8.
				if (this.activity.flag == 0) {
					this.activity.alipay(this.activity.orderPayStatus.payinfo, 1, 8);
				} else {
					this.activity.alipay(this.activity.orderPayStatus.payinfo, 2, 8);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String error) {
		// Only the base CallBack failure handling runs; no message or retry is added here.
		super.onFailure(error);
	}

	final PayFootOrderActivity activity;
}
