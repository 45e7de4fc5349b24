/*
 * Handles a tap on the avatar popup's second option by building the activity's second image dialog
 * with its upload callback, then hiding the popup and raising the activity's popupShowing flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserInfoEditActivity;

public final class AvatarDialogTwoListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public AvatarDialogTwoListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Same sequence as the third option except for the dialog builder; the popup is hidden
        // only after the dialog has been built.
        this.activity.BuildImageDialog2(this.activity.mContext, this.activity.uploadCallBack);
        this.activity.popupLayout.setVisibility(View.GONE);
        this.activity.popupShowing = true;
    }
}
