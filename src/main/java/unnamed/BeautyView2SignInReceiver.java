/*
 * Broadcast receiver that, when it receives the sign-in action, reloads the stored local phone
 * from the app's preferences into the activity's localPhone field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.beauty.BeautyView2Activity;

public final class BeautyView2SignInReceiver extends BroadcastReceiver
{
  final BeautyView2Activity activity;

  public BeautyView2SignInReceiver(BeautyView2Activity paramBeautyView2Activity)
  {
    this.activity = paramBeautyView2Activity;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Any other action is ignored, and localPhone keeps its earlier value.
    if (paramIntent.getAction().equals("zj360.user.signin"))
      this.activity.localPhone = this.activity.mApp.getPreference("local.zj360.phone");
  }
}
