/*
 * Closes the order form by finishing the activity held in FoodSubOrderActivity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;

/**
 * 关闭订单Activity
 */
public final class SubOrderCloseListener2 implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderCloseListener2(FoodSubOrderActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.mActivity.finish(); }
}
