/*
 * Listens for the sign-in broadcast and copies the stored phone preference into the activity. The
 * share listener then puts that phone into its link. Broadcasts with other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopSigninReceiver extends BroadcastReceiver {
    final FootShopViewActivity activity;

    public FootShopSigninReceiver(FootShopViewActivity footShopViewActivity) {
        super();
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zj360.user.signin")) {
            this.activity.phone = this.activity.mApp.getPreference("local.zj360.phone");
        }
    }
}
