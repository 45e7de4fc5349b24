/*
 * Validates the signup form and submits it. Fields are checked in a fixed order, and the first
 * failure shows its message and stops. Only a fully valid form hides the keyboard, shows loading
 * and calls signUp with errorCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserSignupActivity;
import com.zj360.app.widget.FLActivity;

public final class SignupClickListener implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = activity.phoneInput.getText().toString();
		String code = activity.codeInput.getText().toString();
		String pass = activity.passwordInput.getText().toString();
		String rePass = activity.confirmInput.getText().toString();
		String friend = activity.inviteInput.getText().toString();
		if (friend.length() == 0) {
			activity.showMessage("请输入昵称");
			return;
		}
		if (phone.length() == 0) {
			activity.showMessage("请输入注册的手机号!");
			return;
		}
		if (code.length() == 0) {
			activity.showMessage("请输入验证码");
			return;
		}
		if (pass.length() == 0) {
			activity.showMessage("请设置登陆密码");
			return;
		}
		// Length counts characters, so "abc1234" (7) is rejected while "abc12345" (8) passes.
		if (pass.length() < 8){
			activity.showMessage("登陆密码位数至少8位");
			return;
		}
		// agreed is flipped by AgreeToggleListener.
		if (!activity.agreed) {
			activity.showMessage("请仔细阅读注册协议，并勾选！");
			return;
		}
		activity.hideSoftInput(activity.phoneInput);
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
		Api api = new Api(activity.errorCallBack);
		// Arguments go in the order phone, password, code, confirmation, then the inviteInput
		// value.
		api.signUp(phone, pass, code, rePass, friend);
	}
}
