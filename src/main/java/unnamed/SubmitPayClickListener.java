/*
 * Starts payment for the chosen payType: types 1 to 3 each request the order's pay info with a
 * different callback, and any other value goes to the pay-password path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class SubmitPayClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public SubmitPayClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		if (activity.payType == 1) {

			new Api(activity.walletCallBack, activity.mApp)
					.getOrderPayInfocake(activity.payType, activity.orderSn);

			// Only type 1 sets payStatus to 1.
			activity.payStatus = 1;

		} else if (activity.payType == 2) {

			new Api(activity.alipayCallBack, activity.mApp)
					.getOrderPayInfocake(activity.payType, activity.orderSn);

		} else if (activity.payType == 3) {

			new Api(activity.unionCallBack, activity.mApp)
					.getOrderPayInfocake(activity.payType, activity.orderSn);

		} else if (activity.userInfo.pay_pwd != null
				&& activity.userInfo.pay_pwd.length() > 0) {
			// userInfo must already be loaded here; a currency of "30" against a totalMoney of
			// "45.5" shows the low-balance message, and otherwise the password panel opens.
			if (MsStringUtils.str2double(activity.userInfo.currency) < MsStringUtils
					.str2double(activity.totalMoney)) {
				activity.showMessage("V币余额不足，请选择其他支付方式");
			} else {
				activity.pwdLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// When no pay password is set, the user is sent to the password change screen.
			activity.showMessage("您还未设置支付密码");
			Intent mIntent = new Intent(activity.mContext,
					UserChangePwdActivity.class);
			activity.startActivity(mIntent);
		}

	}
}
