/*
 * Checks the signup screen's phone number and, if it passes, asks Api for a verification code,
 * with the reply going to the screen's resultCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserSignupActivity;
import com.zj360.app.widget.FLActivity;

public final class SignupGetCodeClickListener implements View.OnClickListener {

	final UserSignupActivity activity;

	public SignupGetCodeClickListener(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mPhone = activity.phoneInput.getText().toString();
		if (mPhone.length() == 0) {
			activity.showMessage("请输入手机号！");
		} else if (mPhone.length() != 11) {
			activity.showMessage("请输入正确的手机号");
		} else {
			activity.hideSoftInput(activity.phoneInput);
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
			// Passes 2 as the second argument, where the reset listener passes 1.
			new Api(activity.resultCallBack).getCode(mPhone, 2);
		}
	}

}
