/*
 * Handles the server reply to a password-reset request: success shows a confirmation and closes
 * the screen, failure shows the server's message, and both hide the loading overlay.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserResetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ResetPwdCallBack extends CallBack {

	final UserResetPwdActivity activity;

	public ResetPwdCallBack(UserResetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.showMessage("密码重置成功！");
		activity.mActivity.finish();
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
