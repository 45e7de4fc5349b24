/*
 * Handles the reply to a signup code request: success shows agreementLayout, starts the helper
 * from getSignupHelper and closes the keyboard over phoneInput, while failure shows the server
 * message.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserSignupActivity;
import com.zj360.app.widget.FLActivity;

public final class SignupCodeCallBack extends CallBack {

	final UserSignupActivity activity;

	public SignupCodeCallBack(UserSignupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.agreementLayout.setVisibility(View.VISIBLE);
		UserSignupActivity.getSignupHelper(activity).start();
		activity.closeKeyboard(activity.phoneInput);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
