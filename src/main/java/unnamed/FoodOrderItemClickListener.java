/*
 * Click handler for one food order row: it opens OrderFoodViewActivity and passes the order's
 * order_sn under the extra key "sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFoodList;
import com.zj360.app.order.OrderFoodViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class FoodOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType foodOrder;
	
	final OrderFoodList foodList;
	
	public FoodOrderItemClickListener(final OrderFoodList foodList, final OrderFoodType foodOrder){
		this.foodList = foodList;
		this.foodOrder = foodOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The list's mActivity serves both as the intent's context and as the starter, so the list
		// must have an activity attached before any click.
		intent.setClass(foodList.mActivity, OrderFoodViewActivity.class);	
		intent.putExtra("sn", foodOrder.order_sn);
		foodList.mActivity.startActivity(intent);
	}
}
