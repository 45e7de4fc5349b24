/*
 * Validates the reset form and, when every check passes, sends a reset request through Api with
 * the screen's sendCodeCallBack while the loading overlay shows.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserResetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ResetPwdSubmitClickListener implements View.OnClickListener {

	final UserResetPwdActivity activity;

	public ResetPwdSubmitClickListener(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mPhone = activity.phoneEdit.getText().toString();
		String mCode = activity.codeEdit.getText().toString();
		activity.passwordEdit.getText().toString();
		String mConfirm = activity.confirmEdit.getText().toString();
		// Checks stop at the first failure: empty phone, empty codeEdit text, codeEdit text under
		// 8 characters (7 fails, 8 passes), then empty confirmEdit text.
		if (mPhone.length() == 0) {
			activity.showMessage("请输入注册的手机号!");
		} else if (mCode.length() == 0) {
			activity.showMessage("请输入新密码");
		} else if (mCode.length() < 8) {
			activity.showMessage("登陆密码位数至少8位");
		} else if (mConfirm.length() == 0) {
			activity.showMessage("请输入验证码");
		} else {
			activity.hideSoftInput(activity.phoneEdit);
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
			// Arguments go in the order phone, confirmEdit text, codeEdit text.
			new Api(activity.sendCodeCallBack).ResetPwd(mPhone, mConfirm, mCode);
		}
	}

}
