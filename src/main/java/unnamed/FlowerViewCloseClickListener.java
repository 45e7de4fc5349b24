/*
 * Finishes FlowerViewActivity when tapped, returning to the screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;

public final class FlowerViewCloseClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public FlowerViewCloseClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
