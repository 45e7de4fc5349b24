/*
 * Checks the reset screen's phone number and, if it passes, asks Api for a verification code, with
 * the reply going to the screen's resetCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserResetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ResetPwdGetCodeClickListener implements View.OnClickListener {

	final UserResetPwdActivity activity;

	public ResetPwdGetCodeClickListener(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mPhone = activity.phoneEdit.getText().toString();
		if (mPhone.length() == 0) {
			activity.showMessage("请输入手机号！");
		} else if (mPhone.length() != 11) {
			activity.showMessage("请输入正确的手机号");
		} else {
			activity.hideSoftInput(activity.phoneEdit);
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
			// Passes 1 as the second argument, where the signup listener passes 2.
			new Api(activity.resetCallBack).getCode(mPhone, 1);
		}
	}

}
