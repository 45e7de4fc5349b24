/*
 * Requests a code for the number stored under the "phone" key in the activity's preferences, not
 * for any typed text. It shows the loading layout first, and checkCallBack gets the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePwdSendCodeListener implements View.OnClickListener {

	final UserChangePwdActivity activity;

	public ChangePwdSendCodeListener(UserChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = UserChangePwdActivity.getPrefs(this.activity).getString("phone", "");
		// A missing key returns the default empty string, so that case stops here too.
		if (phone.length() == 0) {
			activity.showMessage("请输入新绑定的手机号码！");
			return;
		}
		if (phone.length() != 11){
            activity.showMessage("请输入正确的手机号");
            return;
        }
		((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
		new Api(this.activity.checkCallBack).getCode(phone, 1);
	}
}
