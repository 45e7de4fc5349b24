/*
 * Handles the reply to the verification code request sent by ForgetPwdSendCodeListener. On success
 * it reveals the submit section and starts the activity's helper. Either outcome dismisses the
 * loading overlay.
 */
package unnamed;

import android.view.View;
import com.mslibs.api.CallBack;
import com.zj360.app.user.UserForgetPwdActivity;
import com.zj360.app.widget.FLActivity;

public final class ForgetPwdCodeCallback extends CallBack {
    final UserForgetPwdActivity activity;

    public ForgetPwdCodeCallback(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        // The submit section appears only after the code request succeeds.
        this.activity.submitLayout.setVisibility(View.VISIBLE);
        // The helper is started only after a successful request, so a failed request never begins
        // it.
        UserForgetPwdActivity.getHelper(this.activity).start();
        // The keyboard is closed against the phone field.
        this.activity.closeKeyboard(this.activity.phoneEdit);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
        // The failure text is shown before the overlay is removed.
        this.activity.showMessage(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
