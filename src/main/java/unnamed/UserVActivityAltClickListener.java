/*
 * Opens UserVActivity from the "my" tab for a logged-in user and otherwise shows the not-logged-in
 * message, the same behaviour as UserVActivityClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserVActivity;

public final class UserVActivityAltClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public UserVActivityAltClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            final Intent intent = new Intent();
            // The tab's mActivity provides both the intent's context and the launch.
            intent.setClass(this.activity.mActivity, UserVActivity.class);
            this.activity.mActivity.startActivity(intent);
        }
    }
}
