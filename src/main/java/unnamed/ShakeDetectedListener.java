/*
 * Reacts to a detected shake. Shakes are ignored while the app is in the background; otherwise, a
 * shake while isEnabled is true and the shake screen is on top schedules the vibrato effect 200 ms
 * later.
 */
package unnamed;

import android.os.Handler;

import com.zj360.app.shake.Shake2Activity;
import com.zj360.app.widget.ShakeListener;

import java.io.PrintStream;

public final class ShakeDetectedListener implements
		ShakeListener.OnShakeListener {

	final Shake2Activity activity;

	public ShakeDetectedListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onShake() {
		if (Shake2Activity.isApplicationBroughtToBackground(activity.getApplicationContext())) {
			return;
		}
		else if (activity.isEnabled && Shake2Activity.isTopActivity(activity)) {
			new Handler().postDelayed(new ShakeVibratoRunnable(this), 200);
			// Clearing isEnabled drops further shakes until the result, submit or timer handler
			// sets it true again.
			activity.isEnabled = false;
			PrintStream out = System.out;
		}
	}
}
