package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zj360.app.shake.ShakeActivity;

public final class ShakeAnimationListener2 implements Animation.AnimationListener
{
    final ShakeActivity activity;
    
    public ShakeAnimationListener2(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
    }
    
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
    
    /**
     * The layout is shown as soon as the fade-in starts, so the
     * animation can be seen.
     */
    @Override
    public final void onAnimationStart(final Animation animation) {
        ShakeActivity.getShakeLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
