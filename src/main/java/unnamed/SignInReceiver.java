/*
 * Listens for the sign-in broadcast and reloads FlowerView2Activity.phone from the stored
 * preference, so share links built afterwards carry the signed-in number.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.flower.FlowerView2Activity;

public final class SignInReceiver extends BroadcastReceiver {
    final FlowerView2Activity activity;

    public SignInReceiver(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if (intent.getAction().equals("zj360.user.signin")) {
            this.activity.phone = this.activity.mApp.getPreference("local.zj360.phone");
        }
    }
}
