/*
 * Sends the typed pay password for validation, with checkPwdCallBack handling the reply, and
 * disables the confirm button while the check runs.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder2Activity;

public final class PayPwdConfirmClickListener implements View.OnClickListener {
	final PayOrder2Activity activity;

	public PayPwdConfirmClickListener(PayOrder2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text is trimmed first, so input made only of spaces counts as empty and shows the
		// prompt to enter a password.
		activity.payPwd = activity.passwordEdit.getText().toString().trim();
		if (activity.payPwd != null && activity.payPwd.length() > 0) {
			Api api = new Api(activity.checkPwdCallBack, activity.mApp);
			api.validatePayPwd(activity.payPwd);
			activity.passwordConfirmButton.setEnabled(false);
		} else {
			activity.showMessage("请先输入支付密码");
		}
	}
}
