/*
 * Does the same as SubOrderHideOverlayListener: a tap sets the order screen's table layout to GONE
 * through getTableLayout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;

public final class SubOrderHideViewListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderHideViewListener(FoodSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        FoodSubOrderActivity.getTableLayout(activity).setVisibility(View.GONE);
    }
}
