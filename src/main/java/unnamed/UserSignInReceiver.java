/*
 * On the sign-in broadcast, reloads the activity's phone from stored preferences.
 * ShareClickListener puts that phone into share links, so links built after sign-in carry the
 * stored value.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.cake.CakeShopViewActivity;

public final class UserSignInReceiver extends BroadcastReceiver {
	final CakeShopViewActivity activity;

	public UserSignInReceiver(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onReceive(Context contextInstance, Intent intentInstance) {
		// equals is called on the action itself, so the intent must carry an action.
		if (intentInstance.getAction().equals("zj360.user.signin")) {
			this.activity.phone = activity.mApp.getPreference("local.zj360.phone");
		}
	}
}
