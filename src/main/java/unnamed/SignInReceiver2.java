/*
 * Broadcast receiver for the sign-in event. It refreshes the activity's localPhone from the app
 * preferences, so later shares use the signed-in number.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.food.FoodView2Activity;

/** 登录事件回调 */
public final class SignInReceiver2 extends BroadcastReceiver {
	final FoodView2Activity activity;

	public SignInReceiver2(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other actions are ignored. getAction must be non-null here, because equals is called on
		// it directly.
		if(intent.getAction().equals("zj360.user.signin")) {
			activity.localPhone = activity.mApp.getPreference("local.zj360.phone");
		}
	}
}
