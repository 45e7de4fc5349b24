/*
 * Handles the pay-password update reply. Success shows a confirmation, sends com.zj360.PAY_PWD
 * through activity.sendBroadcast, then finishes the screen. Failure shows the server message and
 * leaves the screen open.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePwdUpdateCallBack extends CallBack {

	final UserChangePwdActivity activity;

	public ChangePwdUpdateCallBack(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		this.activity.showMessage("支付密码修改成功！");
		this.activity.sendBroadcast("com.zj360.PAY_PWD");
		this.activity.mActivity.finish();
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}
}
