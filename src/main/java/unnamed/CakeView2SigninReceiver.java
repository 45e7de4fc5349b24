/*
 * Refreshes the activity's phone field from the stored preference when a sign-in broadcast
 * arrives, so share links built after sign-in carry the number.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2SigninReceiver extends BroadcastReceiver {
   final CakeView2Activity activity;

   public CakeView2SigninReceiver(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
	  String action = intent.getAction();
	  // Only the sign-in action updates the phone; any other action is ignored.
	  if (action.equals("zj360.user.signin")) {
		 activity.phone = activity.mApp.getPreference("local.zj360.phone");
	  }
   }
}
