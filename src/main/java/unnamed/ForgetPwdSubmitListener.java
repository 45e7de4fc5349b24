/*
 * Validates the password reset form and sends the change request. Checks run in a fixed order and
 * stop at the first failure, so the user sees one message at a time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserForgetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ForgetPwdSubmitListener implements View.OnClickListener {
    final UserForgetPwdActivity activity;

    public ForgetPwdSubmitListener(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The phone text is read here but its value is never used.
        this.activity.phoneEdit.getText().toString();
        // codeEdit supplies the new password, passwordEdit the confirmation, and confirmEdit the
        // verification code.
        String password = this.activity.codeEdit.getText().toString();
        String confirmPassword = this.activity.passwordEdit.getText().toString();
        String code = this.activity.confirmEdit.getText().toString();
        if (password.length() == 0) {
            this.activity.showMessage("请输入新密码");
        } else if (password.length() < 8) {
            this.activity.showMessage("登陆密码位数至少8位");
        } else if (!TextUtils.equals(password, confirmPassword)) {
            this.activity.showMessage("请输入相同的密码！");
        } else if (code.length() == 0) {
            this.activity.showMessage("请输入验证码");
        } else {
            this.activity.hideSoftInput(this.activity.phoneEdit);
            ((FLActivity) this.activity.mActivity).showLoadingLayout("努力加载中...");
            // The reply goes to the activity's sendCodeCallBack.
            new Api(this.activity.sendCodeCallBack, this.activity.mApp).ChangePwd(password, code);
        }
    }
}
