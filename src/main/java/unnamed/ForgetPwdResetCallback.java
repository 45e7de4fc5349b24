/*
 * Handles the reply to the password change request. On success it shows a confirmation and closes
 * the screen; on failure it shows the server message. Both paths dismiss the loading overlay
 * afterwards.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserForgetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ForgetPwdResetCallback extends CallBack {
    final UserForgetPwdActivity activity;

    public ForgetPwdResetCallback(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        this.activity.showMessage("密码修改成功！");
        // finish() is requested before the overlay is dismissed, so the dismiss call runs on an
        // activity that is already finishing.
        this.activity.mActivity.finish();
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
        // The server's failure text is shown without change.
        this.activity.showMessage(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
