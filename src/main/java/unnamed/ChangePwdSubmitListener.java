/*
 * Validates the change-pay-password form and submits it through Api.updatePwd, with
 * activity.callBack handling the result. Validation stops at the first failing check and shows
 * only that message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePwdSubmitListener implements View.OnClickListener {

	final UserChangePwdActivity activity;

	public ChangePwdSubmitListener(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// password comes from oldPwdEdit, confirmPassword from newPwdEdit and code from
		// confirmPwdEdit.
		String password = this.activity.oldPwdEdit.getText().toString();
		String confirmPassword = this.activity.newPwdEdit.getText().toString();
		String code = this.activity.confirmPwdEdit.getText().toString();
		
        if (password.length() == 0) {
        	activity.showMessage("请填写支付密码！");
            return;
        }
        // Six or more characters pass; five are rejected.
        if (password.length() < 6) {
        	activity.showMessage("支付密码至少6位！");
            return;
        }
        // TextUtils.equals compares content, so two equal strings match; any difference, case
        // included, stops submission.
        if (!TextUtils.equals(password, confirmPassword)) {
        	activity.showMessage("两次密码不相同！");
            return;
        }
        if (code.length() == 0) {
        	activity.showMessage("请输入验证码！");
            return;
        }
        this.activity.hideSoftInput(this.activity.oldPwdEdit);
        ((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
        new Api(this.activity.callBack, this.activity.mApp).updatePwd(password, confirmPassword, code);
	}
}
