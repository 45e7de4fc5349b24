/*
 * Click listener that closes the flower order list screen by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFlowerListActivity;

public final class FlowerListBackClick2 implements View.OnClickListener {
    final OrderFlowerListActivity activity;

    public FlowerListBackClick2(OrderFlowerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
