/*
 * Checks UserSigninActivity2's phone and password fields and, when both are non-empty, sends a
 * login request through Api, with the reply going to the screen's loginCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserSigninActivity2;
import com.zj360.app.widget.FLActivity;

public final class Signin2LoginClickListener implements View.OnClickListener {

	final UserSigninActivity2 activity;

	public Signin2LoginClickListener(UserSigninActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mPhone = activity.phoneEdit.getText().toString();
		String mPwd = activity.pwdEdit.getText().toString();
		// Only emptiness is checked here; unlike the code-request listeners, the phone length is
		// not.
		if (mPhone.length() == 0) {
			activity.showMessage("账号不能为空！");
		} else if (mPwd.length() == 0) {
			activity.showMessage("请输入密码！");
		} else {
			activity.hideSoftInput(activity.phoneEdit);
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
			new Api(activity.loginCallBack).login(mPhone, mPwd);
		}
	}

}
