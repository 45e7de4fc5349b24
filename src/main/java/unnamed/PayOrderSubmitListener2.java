/*
 * Starts payment according to payType. Types 2, 3 and 4 request the order's point pay info,
 * replying to payCallBack, balanceCallBack or wechatCallBack. Type 2 also sets payState to 1. Any
 * other type needs a non-empty pay_pwd, otherwise it opens the password screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrderSubmitListener2 implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderSubmitListener2(PayOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View paramView) {
		if (this.activity.payType == 2) {
			new Api(this.activity.payCallBack, this.activity.mApp)
					.getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
			this.activity.payState = 1;
		} else if (this.activity.payType == 3) {
			new Api(this.activity.balanceCallBack, this.activity.mApp)
					.getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
		} else if (this.activity.payType == 4) {
			new Api(this.activity.wechatCallBack, this.activity.mApp)
					.getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
		} else if ((this.activity.userInfo.pay_pwd != null)
				&& (this.activity.userInfo.pay_pwd.length() > 0)) {
			// Amounts are compared as doubles from str2double. For example, currency 50 and
			// payPriceString 80 give 50 < 80, so the shortage message shows instead of
			// paymentLayout.
			if (MsStringUtils
					.str2double(this.activity.userInfo.currency) < MsStringUtils
					.str2double(this.activity.payPriceString)) {
				this.activity.showMessage("V币余额不足，请选择其他支付方式");
			} else {
				this.activity.paymentLayout.setVisibility(View.VISIBLE);
			}
		} else {
			this.activity.showMessage("您还未设置支付密码");
			Intent localIntent = new Intent(this.activity.mContext,
					UserChangePwdActivity.class);
			this.activity.startActivity(localIntent);
		}
	}
}
