/*
 * Click handler for the payment submit button, dispatching on the activity's payMethod. Methods 1
 * to 3 request pay info from the server, each with its own callback. The V-coin path checks for a
 * pay password and enough balance before it shows the password layout. That path is charged later,
 * by PayFootOrderPwdValidateCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayFootOrderSubmitClickListener implements View.OnClickListener {
	public PayFootOrderSubmitClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// payMethod 1 to 3 request pay info from the server, each with its own callback. Any other
		// value takes the V-coin path.
		if (this.activity.payMethod == 1) {
			new Api(this.activity.wechatCallBack, this.activity.mApp)
					.getOrderPayInfofoot(this.activity.payMethod, this.activity.orderSn);
			// resultState 1 marks a WeChat payment in progress; PayFootOrderResultReceiver later
			// sets it to 2 or 3.
			this.activity.resultState = 1;
		} else if (this.activity.payMethod == 2) {
			new Api(this.activity.alipayCallBack, this.activity.mApp)
					.getOrderPayInfofoot(this.activity.payMethod, this.activity.orderSn);
		} else if (this.activity.payMethod == 3) {
			new Api(this.activity.unionPayCallBack, this.activity.mApp)
					.getOrderPayInfofoot(this.activity.payMethod, this.activity.orderSn);
		} else if (this.activity.userResponse.pay_pwd != null && this.activity.userResponse.pay_pwd.length() > 0) {
			// Both amounts are compared as doubles. For example, currency "30" and totalMoney
			// "45.5" give 30 < 45.5, so the shortage message shows and the layout stays hidden.
			// Equal amounts pass.
			if (MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils.str2double(this.activity.totalMoney)) {
				this.activity.showMessage("V币余额不足，请选择其他支付方式");
			} else {
				this.activity.placeholderLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// With no password set, the user is sent to UserChangePwdActivity instead of the
			// password layout.
			this.activity.showMessage("您还未设置支付密码");
			Intent localIntent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
			this.activity.startActivity(localIntent);
		}
	}

	final PayFootOrderActivity activity;
}
