/*
 * Click handler for one takeout order row: it opens OrderFoodTakeViewActivity and passes the
 * order's order_sn.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderTakeoutList;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class TakeoutOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType takeoutOrder;
	
	final OrderTakeoutList takeoutList;
	
	public TakeoutOrderItemClickListener(final OrderTakeoutList takeoutList, final OrderFoodType takeoutOrder){
		this.takeoutList = takeoutList;
		this.takeoutOrder = takeoutOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(takeoutList.mActivity, OrderFoodTakeViewActivity.class);	
		// Unlike the other food-type handlers, which use "sn", this uses the key "order_sn", so
		// the takeout detail screen must read that key.
		intent.putExtra("order_sn", takeoutOrder.order_sn);
		takeoutList.mActivity.startActivity(intent);
	}
}
