/*
 * Keeps the detail activity's localPhone current: on a zj360.user.signin broadcast it reloads the
 * phone from preferences, and it ignores any other action. FunShareClickListener puts this value
 * into the share link.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.fun.FunView2Activity;

public final class FunSigninReceiver extends BroadcastReceiver {
  final FunView2Activity activity;
  
  public FunSigninReceiver(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent) {
    if (paramIntent.getAction().equals("zj360.user.signin"))
      this.activity.localPhone = this.activity.mApp.getPreference("local.zj360.phone"); 
  }
}
