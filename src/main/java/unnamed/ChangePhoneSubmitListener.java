/*
 * Validates the change-phone form on submit and, if every check passes, sends four values to
 * Api.changePhone, with submitCallBack handling the outcome. Checks run in a fixed order and stop
 * at the first failure, so only one message shows at a time.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserChangePhoneActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePhoneSubmitListener implements View.OnClickListener {

	final UserChangePhoneActivity activity;

	public ChangePhoneSubmitListener(UserChangePhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// payPassword is read from phoneEdit, oldPhone from codeEdit and code from passwordEdit;
		// changePhone receives these values in argument order.
		String payPassword = this.activity.phoneEdit.getText().toString();
		String oldPhone = this.activity.codeEdit.getText().toString();
		String newPhone = this.activity.newPhoneEdit.getText().toString();
		String code = this.activity.passwordEdit.getText().toString();
		
        if (payPassword.length() == 0) {
        	activity.showMessage("请填写支付密码！");
            return;
        }
        // A minimum only: 5 characters are rejected, and any length from 6 up passes.
        if (payPassword.length() < 6) {
        	activity.showMessage("支付密码至少6位！");
            return;
        }
        if (oldPhone.length() == 0) {
        	activity.showMessage("请填写之前绑定的手机号！");
            return;
        }
        if (oldPhone.length() != 11){
            activity.showMessage("之前绑定的手机号不正确！");
            return;
        }
        if (newPhone.length() == 0) {
        	activity.showMessage("请填写新绑定的手机号！");
            return;
        }
        if (newPhone.length() != 11){
            activity.showMessage("新绑定的手机号不正确！");
            return;
        }
        if (code.length() == 0) {
        	activity.showMessage("请填写验证码！");
            return;
        }
        // The keyboard is hidden and the loading layout shown before the request is sent.
        this.activity.hideSoftInput(this.activity.phoneEdit);
        ((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
        new Api(this.activity.submitCallBack, this.activity.mApp).changePhone(payPassword, oldPhone, newPhone, code);
	}
}
