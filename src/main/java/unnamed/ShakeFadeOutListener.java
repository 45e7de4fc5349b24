/*
 * End-of-animation hook for ShakeActivity: start and repeat are ignored, and when the animation
 * ends the shake layout is set to GONE so it takes no layout space.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zj360.app.shake.ShakeActivity;

/**
 * The fade-out of the shake result: the result layout is hidden when it ends.
 */
public final class ShakeFadeOutListener implements Animation.AnimationListener {

	final ShakeActivity activity;

	public ShakeFadeOutListener(ShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// ShakeResultCallBack3 fades this same layout in; this listener hides it after an
		// animation ends.
		ShakeActivity.getShakeLayout(activity).setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
