/*
 * Listens for the zj360.user.signin broadcast and reloads activity.phone from preferences, so
 * share links built afterward carry the signed-in phone.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopSigninReceiver extends BroadcastReceiver {
	public FilmShopSigninReceiver(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals("zj360.user.signin")) {
			activity.phone = activity.mApp.getPreference("local.zj360.phone");
		}
	}
}
