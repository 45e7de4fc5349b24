/*
 * Callback for the payMethod 3 pay info request. It stores the parsed OrderIsPay on the activity
 * and, when payinfo is present, passes it to the activity's uppay method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFootOrderUnionPayCallBack extends CallBack {
	public PayFootOrderUnionPayCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			// A parse error, or a null parse result failing on the payinfo read, is printed, and
			// no payment starts.
			this.activity.orderPayStatus = gs.fromJson(result, OrderIsPay.class);
			if (this.activity.orderPayStatus.payinfo != null) {
				String str = this.activity.orderPayStatus.payinfo;
				this.activity.uppay(this.activity.orderPayStatus.payinfo);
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
