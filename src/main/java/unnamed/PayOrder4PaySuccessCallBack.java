/*
 * Reports the payment result for PayOrder4Activity. Success shows 支付成功, opens
 * OrderShopListActivity only when sourceType is 0, broadcasts update actions and finishes the
 * activity. Failure only shows the server message.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrder4Activity;

public final class PayOrder4PaySuccessCallBack extends CallBack {
	final PayOrder4Activity activity;

	public PayOrder4PaySuccessCallBack(PayOrder4Activity paramPayOrderActivity) {
		super();
		this.activity = paramPayOrderActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		this.activity.showMessage(paramString);
	}

	public final void onSuccess(String paramString) {
		this.activity.showMessage("支付成功");
		if (this.activity.sourceType == 0) {
			Intent localIntent = new Intent(this.activity.mContext,
					OrderShopListActivity.class);
			this.activity.startActivity(localIntent);
		}
		// Both update broadcasts go out for every sourceType, before the activity finishes.
		this.activity.sendBroadcast("zj360.point.update");
		this.activity.sendBroadcast("zj360.order.update");
		this.activity.finish();
	}
}
