package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;

/**
 * Click listener bound to FlowerViewActivity whose handler is empty, so taps on its view are
 * swallowed without effect.
 */
public final class FlowerViewNoOpClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public FlowerViewNoOpClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
