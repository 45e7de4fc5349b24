/*
 * Broadcast receiver that reloads userPhone in BeautyShopViewActivity from the stored phone
 * preference after a sign-in broadcast, so later share links carry the new number.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.beauty.BeautyShopViewActivity;

public final class SigninReceiver extends BroadcastReceiver {

    final BeautyShopViewActivity activity;

    public SigninReceiver(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("zj360.user.signin")) {
            activity.userPhone = activity.mApp.getPreference("local.zj360.phone");
        }
    }

}
