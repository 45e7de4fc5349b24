/*
 * On success, requests the order's pay info through balanceCallBack and re-enables the wallet
 * button; on failure, shows the server message, re-enables the button, hides the loading layout
 * and clears the password input.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PaySubmitCallBack extends CallBack {
	final PayOrderActivity activity;

	public PaySubmitCallBack(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {
		// Uses the current payType and orderSn, so the follow-up request targets the same order.
		new Api(activity.balanceCallBack, activity.mApp).getOrderPayInfocake(
				activity.payType, activity.orderSn);
		PayOrderActivity.getWalletButton(activity).setEnabled(true);
	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
		PayOrderActivity.getWalletButton(activity).setEnabled(true); // 使支付按键状态恢复为可用状态
		activity.showMessage(info);
		// If the failure message contains 设置, the password change screen also opens.
		if (info.contains("设置")) { // 跳转到修改密码界面
			Intent mIntent = new Intent(activity.mContext,
					UserChangePwdActivity.class);
			activity.startActivity(mIntent);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// Clears the typed password so the next attempt starts empty.
		activity.pwdInput.setText("");
	}
}
