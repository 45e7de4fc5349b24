/*
 * Opens the announcement screen from the "my" tab for a logged-in user; otherwise it only shows
 * the not-logged-in message and stays put.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.AnnouncemntViewActivity;

public final class AnnouncementClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public AnnouncementClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The login flag is read on each click, so signing in between two clicks changes the
        // outcome.
        if (this.activity.mApp.isLogged() != true) {
            this.activity.showMessage("您还未登陆或注册");
        } else {
            // The intent gets its context from the tab's mContext, but the tab activity itself
            // starts it.
            final Intent intent = new Intent(this.activity.mContext, AnnouncemntViewActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
