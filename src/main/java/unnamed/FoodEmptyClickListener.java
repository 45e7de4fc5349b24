/*
 * A click listener for the food order view whose onClick has no body, so it absorbs taps on
 * whatever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodViewActivity;

/**
 * @Description: 空执行
 */
public final class FoodEmptyClickListener implements View.OnClickListener {
	final OrderFoodViewActivity activity;

	public FoodEmptyClickListener(
			OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onClick(View v) {

	}
}
