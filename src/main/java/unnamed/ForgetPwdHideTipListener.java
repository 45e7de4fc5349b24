package unnamed;

import android.view.View;

import com.zj360.app.user.UserForgetPwdActivity;

/**
 * Hides the submit section again; being GONE, it also stops taking layout space.
 */
public final class ForgetPwdHideTipListener implements View.OnClickListener {
    final UserForgetPwdActivity activity;

    public ForgetPwdHideTipListener(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.submitLayout.setVisibility(View.GONE);
    }
}
