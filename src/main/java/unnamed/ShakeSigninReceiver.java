/*
 * Broadcast receiver that refreshes the shake intro after sign-in: on the sign-in action it calls
 * Api.shakeIntro with the activity's introCallBack, and other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.shake.Shake2Activity;

public final class ShakeSigninReceiver extends BroadcastReceiver {

	final Shake2Activity activity;

	public ShakeSigninReceiver(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals("zj360.user.signin")) {
			(new Api(activity.introCallBack,
					activity.mApp)).shakeIntro();
		}
	}
}
