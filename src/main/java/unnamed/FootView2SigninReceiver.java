/*
 * Broadcast receiver that refreshes the FootView2Activity phone field from the "local.zj360.phone"
 * app preference when the "zj360.user.signin" action arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2SigninReceiver extends BroadcastReceiver {
	public FootView2SigninReceiver(FootView2Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if (intent.getAction().equals("zj360.user.signin")) {
			// Only the cached field changes; no view is updated here.
			activity.phone = activity.mApp.getPreference("local.zj360.phone");
		}
	}

	final FootView2Activity activity;
}
