/*
 * Handles the reply to the profile save request. On success it confirms the save, broadcasts the
 * update and closes the edit screen; on failure it shows the server message. Both paths dismiss
 * the loading overlay.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.UserInfoEditActivity;
import com.zj360.app.widget.FLActivity;

public final class UserInfoSaveCallback extends CallBack {
    final UserInfoEditActivity activity;

    public UserInfoSaveCallback(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        this.activity.showMessage("信息修改成功！");
        // The "zj360.user.update" broadcast tells registered receivers that the user data has
        // changed, before the edit screen closes.
        this.activity.sendBroadcast("zj360.user.update");
        // Unlike the avatar save, a successful profile save closes the editor.
        this.activity.mActivity.finish();
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
        // The server message is shown as it is, and the form stays open so the user can correct
        // it.
        this.activity.showMessage(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
