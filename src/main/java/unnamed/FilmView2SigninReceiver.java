/*
 * Refreshes FilmView2Activity's phone field from the "local.zj360.phone" preference whenever a
 * "zj360.user.signin" broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.film.FilmView2Activity;

public final class FilmView2SigninReceiver extends BroadcastReceiver {
    final FilmView2Activity activity;

    public FilmView2SigninReceiver(FilmView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored; getAction() is used unchecked, so every delivered intent
        // needs an action.
        if (intent.getAction().equals("zj360.user.signin")) {
            activity.phone = activity.mApp.getPreference("local.zj360.phone");
        }
    }
}
