/*
 * Requests a password recovery verification code. The phone number is read from shared
 * preferences, not from an on-screen field, and is checked before the request is sent with
 * forgetCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserForgetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ForgetPwdSendCodeListener implements View.OnClickListener {
    final UserForgetPwdActivity activity;

    public ForgetPwdSendCodeListener(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The key "phone" defaults to "", so a number that was never stored falls into the
        // empty-number prompt below.
        String string = UserForgetPwdActivity.getPrefs(this.activity).getString("phone", "");
        if (string.length() == 0) {
            this.activity.showMessage("请输入手机号！");
        } else if (string.length() != 11) {
            this.activity.showMessage("请输入正确的手机号");
        } else {
            ((FLActivity) this.activity.mActivity).showLoadingLayout("努力加载中...");
            // The second argument is fixed at 1 for this screen.
            new Api(this.activity.forgetCallBack).getCode(string, 1);
        }
    }
}
