/*
 * Click listener that closes the flower order view by calling finish on the activity directly.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerViewFinishClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerViewFinishClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
