/*
 * Reads the trimmed pay password from payPwdEdit and, if it is non-empty, sends it to
 * validatePayPwd through payPwdCallBack. An empty entry only shows a prompt.
 * PayPwdValidateCallBack and HidePayPanelClickListener are what re-enable the submit button.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.PayOrderActivity;

public final class ValidatePayPwdClickListener2 implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public ValidatePayPwdClickListener2(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.payPwd = activity.payPwdEdit.getText().toString().trim();
		if (activity.payPwd!=null&&activity.payPwd.length()>0) {
			new Api(activity.payPwdCallBack, activity.mApp).validatePayPwd(activity.payPwd);
			// The button is disabled right after sending, which blocks a second submit while the
			// request is pending.
			PayOrderActivity.getSubmitButton(activity).setEnabled(false);
		}else{
			activity.showMessage("请先输入支付密码");
		}
	}
}
