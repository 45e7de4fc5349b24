/*
 * Opens the user point list when the user is logged in and shows the not-logged-in message
 * otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserPointListActivity;

public final class LoggedPointListClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public LoggedPointListClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The positive branch comes first here, but the result matches the other login-gated
        // listeners; PointListClickListener2 opens the same screen with no check at all.
        if (this.activity.mApp.isLogged()) {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, UserPointListActivity.class);
            this.activity.mActivity.startActivity(intent);
        } else {
            this.activity.showMessage("您还未登陆或注册");
        }
    }
}
