/*
 * Closes the password recovery screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserForgetPwdActivity;

public final class ForgetPwdBackListener implements View.OnClickListener {
    final UserForgetPwdActivity activity;

    public ForgetPwdBackListener(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
