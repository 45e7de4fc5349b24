/*
 * Button handler for the tips layout that UserInfoCallBack3 shows when a user-info request fails.
 * The loginExpired flag chooses between sending the user to sign in and retrying the request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.widget.FLActivity;

final class LoginPromptClickListener implements View.OnClickListener
{
    final UserInfoCallBack3 owner;
    private final boolean loginExpired;
    
    LoginPromptClickListener(final UserInfoCallBack3 owner, final boolean loginExpired) {
        this.owner = owner;
        this.loginExpired = loginExpired;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.loginExpired) {
            this.owner.activity.dismissLoadingLayout();
            // Clears the stored token, then opens UserSigninActivity with the extra type set to 1.
            this.owner.activity.mApp.setPreference("local.zj360.token", "");
            final Intent intent = new Intent();
            intent.setClass(this.owner.activity.mActivity, UserSigninActivity.class);
            intent.putExtra("type", 1);
            this.owner.activity.mActivity.startActivity(intent);
            return;
        }
        // On the retry path, the tips layout gives way to a loading layout and user info is
        // requested again through the same userInfoCallBack.
        this.owner.activity.dismissLoadingLayout();
        ((FLActivity)this.owner.activity.mActivity).showLoadingLayout("努力加载中...");
        new Api(this.owner.activity.userInfoCallBack, this.owner.activity.mApp).getUserInfo();
    }
}
