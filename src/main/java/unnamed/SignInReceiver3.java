/*
 * Broadcast receiver that, on the zj360.user.signin action, reloads the local.zj360.phone
 * preference into KTVView2Activity.phone; it ignores every other action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.ktv.KTVView2Activity;

public final class SignInReceiver3 extends BroadcastReceiver {
  final KTVView2Activity activity;

  public SignInReceiver3(KTVView2Activity activity) {
    this.activity = activity;
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals("zj360.user.signin")) {
    	activity.phone = activity.mApp.getPreference("local.zj360.phone");
    }
  }
}
