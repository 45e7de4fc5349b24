package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.order.OrderFootListActivity;

/**
 * Final step after a successful payment.
 */
public final class PayFootOrderSuccessCallBack extends CallBack {
	public PayFootOrderSuccessCallBack(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		this.activity.showMessage("支付成功");
		// Only flag 0 opens the order list. Every source broadcasts point and order updates
		// and then closes this screen.
		if (this.activity.flag == 0) {
			Intent localIntent = new Intent(this.activity.mContext, OrderFootListActivity.class);
			this.activity.startActivity(localIntent);
		}
		this.activity.sendBroadcast("zj360.point.update");
		this.activity.sendBroadcast("zj360.order.update");
		this.activity.finish();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
	}

	final PayFootOrderActivity activity;
}
