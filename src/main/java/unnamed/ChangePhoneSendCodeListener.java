/*
 * Requests a verification code for the new number typed into newPhoneEdit. After the checks pass
 * it shows the loading layout and calls Api.getCode, and sendCodeCallBack receives the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserChangePhoneActivity;
import com.zj360.app.widget.FLActivity;

public final class ChangePhoneSendCodeListener implements View.OnClickListener {

	final UserChangePhoneActivity activity;

	public ChangePhoneSendCodeListener(UserChangePhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String newPhone = this.activity.newPhoneEdit.getText().toString();
		if (newPhone.length() == 0) {
			activity.showMessage("请输入新绑定的手机号码！");
			return;
		}
		// Only the length is checked, so any 11-character entry passes, digits or not.
		if (newPhone.length() != 11){
            activity.showMessage("请输入正确的手机号");
            return;
        }
		((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
		new Api(this.activity.sendCodeCallBack).getCode(newPhone, 2);
	}
}
