/*
 * Completes a successful signup: shows a message, switches to UserSigninActivity, and broadcasts
 * the entered phone and password so the sign-in receivers can prefill the phone, followed by a
 * push-binding broadcast.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.user.UserSignupActivity;
import com.zj360.app.widget.FLActivity;

public final class SignupSuccessCallBack extends CallBack {

	final UserSignupActivity activity;

	public SignupSuccessCallBack(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.showMessage("注册成功！");
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		Intent i = new Intent();
		i.setClass(activity.mActivity, UserSigninActivity.class);
		activity.mActivity.startActivity(i);
		// Finishing the signup screen means back from the sign-in screen does not return to it.
		activity.mActivity.finish();
		Intent intent = new Intent().setAction("zj360.pwd");
		// setPackage limits delivery of this broadcast to receivers in the app's own package.
		intent.setPackage(activity.getPackageName());
		intent.putExtra("phone", activity.phoneInput.getText().toString());
		intent.putExtra("pwd", activity.passwordInput.getText().toString());
		activity.getApplicationContext().sendBroadcast(intent);
		activity.sendBroadcast("com.zj360.bindpush");
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
