/*
 * Click handler for the order scenery screen whose onClick has no effect, so clicks on the view it
 * is attached to do nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSceneryViewActivity;

public final class EmptyClickListener5 implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public EmptyClickListener5(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Intentionally does nothing.
    }
}
