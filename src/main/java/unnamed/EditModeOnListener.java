/*
 * Shows the avatar option popup when tapped and clears the activity's popupShowing flag. The two
 * dialog listeners set that flag back to true when they hide the popup.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

public final class EditModeOnListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public EditModeOnListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.popupShowing = false;
        this.activity.popupLayout.setVisibility(View.VISIBLE);
    }
}
