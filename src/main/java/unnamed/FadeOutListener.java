/*
 * Animation callback for Shake2Activity where only the end event acts: start and repeat are
 * ignored, and once the fade finishes the shake layout is removed from layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zj360.app.shake.Shake2Activity;

/**
 * The fade-out of the shake result: the result layout is hidden when it ends.
 */
public final class FadeOutListener implements Animation.AnimationListener {

	final Shake2Activity activity;

	public FadeOutListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Reached through the activity's static getter, so the listener needs only the activity
		// reference it was built with.
		Shake2Activity.getShakeLayout(activity).setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
