/*
 * A click listener for the order screen whose handler is empty, so a tap on its view changes
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;

public final class SubOrderNoopListener implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderNoopListener(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { }
}
