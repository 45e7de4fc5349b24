/*
 * Broadcast receiver created with a FilmShopAllActivity reference. Its onReceive reads the
 * intent's action and changes no state on the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.film.FilmShopAllActivity;

public final class PriceActionReceiver extends BroadcastReceiver {
    final FilmShopAllActivity activity;

    public PriceActionReceiver(FilmShopAllActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction().equals("num.price");
    }
}
