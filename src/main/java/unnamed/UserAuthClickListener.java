/*
 * Button handler created by the user-info callback owner; the flag fixed at construction decides
 * whether a click signs the user out or retries the user info fetch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.widget.FLActivity;

final class UserAuthClickListener implements View.OnClickListener {
    final MyUserInfoCallBack owner;
    private final boolean signOut;

    UserAuthClickListener(final MyUserInfoCallBack owner, final boolean signOut) {
        this.owner = owner;
        this.signOut = signOut;
    }

    @Override
    public final void onClick(final View v) {
        // Sign-out path: hides the loading layout, overwrites the stored token preference with an
        // empty string, and then opens the sign-in screen with the type extra set to 1.
        if (this.signOut) {
            this.owner.activity.dismissLoadingLayout();
            this.owner.activity.mApp.setPreference("local.zj360.token", "");
            // 切换到登录界面
            final Intent intent = new Intent();
            intent.setClass(this.owner.activity.mActivity, UserSigninActivity.class);
            intent.putExtra("type", 1);
            this.owner.activity.mActivity.startActivity(intent);
        } else {
            // Retry path: clears the current loading layout, shows a fresh one, and issues a new
            // getUserInfo request whose reply goes to the activity's userInfoCallback.
            this.owner.activity.dismissLoadingLayout();
            ((FLActivity) this.owner.activity.mActivity).showLoadingLayout("努力加载中...");
            (new Api(this.owner.activity.userInfoCallback, this.owner.activity.mApp)).getUserInfo();
        }
    }
}
