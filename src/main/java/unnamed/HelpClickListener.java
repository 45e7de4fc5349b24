/*
 * Opens the help screen for a logged-in user; anyone else gets only the not-logged-in message and
 * remains on the current tab.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.HelpActivity;

public final class HelpClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public HelpClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            // The intent is built from the tab's mContext but is started by the tab activity
            // itself.
            final Intent intent = new Intent(this.activity.mContext, HelpActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
