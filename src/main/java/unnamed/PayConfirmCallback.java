/*
 * Response handler for a payment step in PayOrderActivity. Success asks the server for the order's
 * pay info for payType and orderSn, with the reply going to payResultCallBack; failure resets the
 * screen for another try. The wallet button is re-enabled on both paths.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayConfirmCallback extends CallBack {
	final PayOrderActivity activity;

	public PayConfirmCallback(PayOrderActivity payOrderActivity) {
		super();
		activity = payOrderActivity;
	}

	@Override
	public final void onSuccess(String json) {
		Api api = new Api(activity.payResultCallBack, activity.mApp);
		api.getOrderPayInfoktv(activity.payType, activity.orderSn);

		PayOrderActivity.getWalletButton(activity).setEnabled(true);
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		PayOrderActivity.getWalletButton(activity).setEnabled(true);
		activity.showMessage(msg);
		// A failure message containing 设置 also opens UserChangePwdActivity on top of the payment
		// screen.
		if (msg.contains("设置")) {
			Intent intent = new Intent(activity.mContext,
					UserChangePwdActivity.class);
			activity.startActivity(intent);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// The password field is emptied so the next attempt starts from blank input.
		activity.passwordInput.setText("");
	}
}
