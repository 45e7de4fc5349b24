/*
 * Close button handler: finishes the shake screen and stops activity.shakeListener, so no more
 * shakes reach this screen's listeners.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shake.Shake2Activity;

public final class ShakeCloseListener implements View.OnClickListener {

	final Shake2Activity activity;

	public ShakeCloseListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		activity.shakeListener.stop();
	}
}
