/*
 * Closes the profile edit screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

public final class InfoEditBackListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public InfoEditBackListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
