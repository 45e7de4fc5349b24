/*
 * Handles the reply to the avatar save request that AvatarUploadCallback sends after an upload.
 * Either way it clears the loading overlay; on success it also announces the change with a
 * broadcast.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserInfoEditActivity;
import com.zj360.app.widget.FLActivity;

public final class AvatarSaveCallback extends CallBack {
    final UserInfoEditActivity activity;

    public AvatarSaveCallback(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        // Shows the success message ("avatar saved"); the activity stays open, unlike after a
        // profile save.
        this.activity.showMessage("头像保存成功！");
        // The "zj360.user.update" broadcast tells any registered receivers that the user data has
        // changed.
        this.activity.sendBroadcast("zj360.user.update");
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        // The server's failure text is shown to the user as it is.
        this.activity.showMessage(message);
    }
}
