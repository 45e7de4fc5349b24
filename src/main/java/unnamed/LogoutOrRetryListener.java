/*
 * Serves as the button action on the tip shown after a failed user info load. Its constructor flag
 * chooses between signing the user out and retrying the request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserInfoEditActivity;
import com.zj360.app.user.UserSigninActivity;
import com.zj360.app.widget.FLActivity;

final class LogoutOrRetryListener implements View.OnClickListener {
    /**
     * When true, the failure was the "please log in first" reply, and this listener signs the user
     * out; when false, it retries.
     */
    private final boolean logout;
    final UserInfoLoadCallback parent;

    LogoutOrRetryListener(UserInfoLoadCallback userInfoLoadCallback, boolean logout) {
        this.parent = userInfoLoadCallback;
        this.logout = logout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.logout) {
            this.parent.activity.dismissLoadingLayout();
            // Writing "" to the token preference clears the stored session before the sign-in
            // screen opens.
            this.parent.activity.mApp.setPreference("local.zj360.token", "");
            Intent intent = new Intent();
            intent.setClass(this.parent.activity.mActivity, UserSigninActivity.class);
            // The sign-in screen is started with type 1; the current activity is not finished
            // here.
            intent.putExtra("type", 1);
            this.parent.activity.mActivity.startActivity(intent);
            return;
        }
        // The tip is dismissed before the loading overlay is shown again.
        this.parent.activity.dismissLoadingLayout();
        ((FLActivity) this.parent.activity.mActivity).showLoadingLayout("努力加载中...");
        // The retry resends getUserInfo with the activity's userInfoCallBack.
        new Api(this.parent.activity.userInfoCallBack, this.parent.activity.mApp).getUserInfo();
    }
}
