/*
 * Sends the trimmed pay password for checking through cardCallBack, or asks for a password when
 * the input is empty.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.PayOrderActivity;

public final class ValidatePayPwdClickListener implements View.OnClickListener {
	final PayOrderActivity activity;

	public ValidatePayPwdClickListener(PayOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.pwdText = activity.pwdInput.getText().toString().trim();
		if (activity.pwdText == null || activity.pwdText.length() <= 0) {
			activity.showMessage("请先输入支付密码");
		} else {
			new Api(activity.cardCallBack, activity.mApp)
					.validatePayPwd(activity.pwdText);
			// The wallet button stays disabled while the check runs; HidePanelClickListener2 and
			// PaySubmitCallBack enable it again.
			PayOrderActivity.getWalletButton(activity).setEnabled(false);
		}
	}
}
