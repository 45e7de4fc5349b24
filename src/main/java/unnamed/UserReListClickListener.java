/*
 * Opens UserReListActivity for a logged-in user, launching it from the tab's mActivity; without a
 * login it shows the not-logged-in message and stays on the tab.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserReListActivity;

public final class UserReListClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public UserReListClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The login check runs on every click, so the outcome follows the current session.
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, UserReListActivity.class);
            this.activity.mActivity.startActivity(intent);
        }
    }
}
