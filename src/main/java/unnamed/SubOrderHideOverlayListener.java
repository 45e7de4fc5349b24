/*
 * Hides the order screen's table layout, reached through the static getTableLayout accessor, when
 * its bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;

public final class SubOrderHideOverlayListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderHideOverlayListener(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { FoodSubOrderActivity.getTableLayout(activity).setVisibility(View.GONE); }
}
