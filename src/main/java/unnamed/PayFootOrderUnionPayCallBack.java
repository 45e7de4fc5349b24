package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.type.OrderIsPay;

/**
 * Hands the returned pay info to uppay. A response without payinfo launches nothing, and parse
 * errors are only printed.
 */
public final class PayFootOrderUnionPayCallBack extends CallBack {
	public PayFootOrderUnionPayCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		try {
			this.activity.orderPayInfo = gs.fromJson(result, OrderIsPay.class);
			if (this.activity.orderPayInfo.payinfo != null) {
				String str = this.activity.orderPayInfo.payinfo;
				this.activity.uppay(this.activity.orderPayInfo.payinfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
	}

	final PayFootOrderActivity activity;
}
