/*
 * Click listener for FlowerView2Activity whose handler is empty, so a tap on its view is consumed
 * with no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerView2IdleClickListener implements View.OnClickListener {
    final FlowerView2Activity activity;

    public FlowerView2IdleClickListener(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
