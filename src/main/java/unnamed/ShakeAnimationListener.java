/*
 * Animation listener that makes the shake result layout visible as soon as an animation starts, so
 * a layout left GONE is visible while it plays; end and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zj360.app.shake.Shake2Activity;

public final class ShakeAnimationListener implements Animation.AnimationListener {

	final Shake2Activity activity;

	public ShakeAnimationListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {
		Shake2Activity.getShakeLayout(activity).setVisibility(View.VISIBLE);
	}
}
