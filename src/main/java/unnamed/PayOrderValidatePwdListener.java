/*
 * Sends the typed pay password for validation. The trimmed integralEdit text is stored in
 * extraMessage. An empty value shows 请先输入支付密码 and stops. Otherwise validatePayPwd replies to
 * alipayCallBack and the first pay button is disabled.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrderActivity;

public final class PayOrderValidatePwdListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public PayOrderValidatePwdListener(PayOrderActivity paramPayOrderActivity) {
		this.activity = paramPayOrderActivity;
	}

	public final void onClick(View paramView) {
		this.activity.extraMessage = this.activity.integralEdit.getText()
				.toString().trim();
		if ((this.activity.extraMessage == null)
				|| (this.activity.extraMessage.length() <= 0)) {
			this.activity.showMessage("请先输入支付密码");
			return;
		}
		new Api(this.activity.alipayCallBack, this.activity.mApp)
				.validatePayPwd(this.activity.extraMessage);
		PayOrderActivity.getFirstPayButton(this.activity).setEnabled(false);
	}
}
