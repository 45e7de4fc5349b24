/*
 * On a sign-in broadcast, reloads the saved phone number into the shop screen so later share links
 * carry it. Other broadcasts are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.flower.FlowerShopViewActivity;

public final class FlowerShopSigninReceiver extends BroadcastReceiver {

	final FlowerShopViewActivity activity;

	public FlowerShopSigninReceiver(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.user.signin")) {
			activity.phone = activity.mApp
					.getPreference("local.zj360.phone");
		}
	}
}
