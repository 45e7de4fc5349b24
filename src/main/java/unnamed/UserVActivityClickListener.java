/*
 * Opens UserVActivity for a logged-in user, launching it from the tab's mActivity; anyone else
 * gets only the not-logged-in message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserVActivity;

public final class UserVActivityClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public UserVActivityClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The login state is read at click time, not when the listener is built.
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, UserVActivity.class);
            this.activity.mActivity.startActivity(intent);
        }
    }
}
