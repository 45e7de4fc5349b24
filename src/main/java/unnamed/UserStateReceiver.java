/*
 * Broadcast receiver for the "my" tab that handles four user-state actions: sign-in calls hasLog,
 * point and profile updates both request fresh user info, and sign-out resets the tab's views.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.tab.TabMyActivity;

public final class UserStateReceiver extends BroadcastReceiver {
    final TabMyActivity activity;

    public UserStateReceiver(final TabMyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Actions outside the four are ignored, but a null action would throw here because equals
        // is called on it.
        if (intent.getAction().equals("zj360.user.signin")) {
            this.activity.hasLog();
        } else if (intent.getAction().equals("zj360.point.update")) {
            (new Api(this.activity.userInfoCallback, this.activity.mApp)).getUserInfo();
        } else if (intent.getAction().equals("zj360.user.update")) {
            (new Api(this.activity.userInfoCallback, this.activity.mApp)).getUserInfo();
        } else if (intent.getAction().equals("zj360.user.out")) {
            // Sign-out puts back the default avatar image and swaps the logged-in layout for the
            // logged-out one.
            this.activity.avatarImage.setImageResource(2130837671);
            this.activity.loggedInLayout.setVisibility(View.GONE);
            this.activity.loggedOutLayout.setVisibility(View.VISIBLE);
        }
    }
}
