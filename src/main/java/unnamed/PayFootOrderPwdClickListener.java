/*
 * Click handler for the pay-password confirm button. It sends the entered password for validation
 * and blocks further taps until the answer arrives.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PayFootOrderActivity;

public final class PayFootOrderPwdClickListener implements View.OnClickListener {
	public PayFootOrderPwdClickListener(PayFootOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// The password is stored trimmed in payResult, so "  1234 " is sent as "1234".
		this.activity.payResult = this.activity.pwdEdit.getText().toString().trim();
		if (this.activity.payResult != null && this.activity.payResult.length() > 0) {
			new Api(this.activity.pwdValidateCallBack, this.activity.mApp).validatePayPwd(this.activity.payResult);
			// PayFootOrderPwdValidateCallBack re-enables the button on both success and failure.
			PayFootOrderActivity.getPayPwdConfirmButton(this.activity).setEnabled(false);
		} else {
			// An empty or all-space entry only shows this prompt and sends nothing.
			this.activity.showMessage("请先输入支付密码");
		}
	}

	final PayFootOrderActivity activity;
}
