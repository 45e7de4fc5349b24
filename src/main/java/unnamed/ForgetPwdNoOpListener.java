/*
 * Click listener that deliberately does nothing. Attaching it makes a view accept taps with no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserForgetPwdActivity;

public final class ForgetPwdNoOpListener implements View.OnClickListener {
    final UserForgetPwdActivity activity;

    public ForgetPwdNoOpListener(UserForgetPwdActivity userForgetPwdActivity) {
        this.activity = userForgetPwdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
