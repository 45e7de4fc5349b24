/*
 * Closes the order scenery screen: a click calls finish on the activity passed in, so the activity
 * that started it is shown again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSceneryViewActivity;

public final class FinishActivityClickListener3 implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public FinishActivityClickListener3(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
