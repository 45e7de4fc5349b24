/*
 * Receives the reply to a code request on the change-password screen. Success makes
 * activity.layout visible and starts the object returned by getHelper. Failure shows the server
 * message. Both paths dismiss the loading layout.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePwdCodeCallBack extends CallBack {

	final UserChangePwdActivity activity;

	public ChangePwdCodeCallBack(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		this.activity.layout.setVisibility(View.VISIBLE);
		UserChangePwdActivity.getHelper(this.activity).start();
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		this.activity.showMessage(message);
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}
}
