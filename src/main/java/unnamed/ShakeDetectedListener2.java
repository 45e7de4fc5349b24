/*
 * Acts on a shake only when the app is in the foreground, ShakeActivity is on top and isEnabled is
 * true. It then clears isEnabled, which blocks repeat shakes until a handler or failed result sets
 * it again, and runs startVibrato 200 ms later.
 */
package unnamed;

import android.os.Handler;

import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.widget.ShakeListener;

import java.io.PrintStream;

public final class ShakeDetectedListener2 implements ShakeListener.OnShakeListener
{
    final ShakeActivity activity;
    
    public ShakeDetectedListener2(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onShake() {
        if (!ShakeActivity.isApplicationBroughtToBackground(this.activity.getApplicationContext()) && this.activity.isEnabled && ShakeActivity.isTopActivity(this.activity)) {
            new Handler().postDelayed(new ShakeVibratoRunnable2(this), 200L);
            this.activity.isEnabled = false;
            final PrintStream out = System.out;
        }
    }
}
