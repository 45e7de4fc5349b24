/*
 * Back-button handler for the phone change screen. A click finishes the host activity held in the
 * screen's mActivity field, which closes the screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserChangePhoneActivity;

public final class ChangePhoneBackClickListener implements View.OnClickListener {
    final UserChangePhoneActivity activity;

    public ChangePhoneBackClickListener(UserChangePhoneActivity userChangePhoneActivity) {
        this.activity = userChangePhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
