/*
 * Click handler for one flower order row: it opens OrderFlowerViewActivity for that order,
 * identified by its order_sn.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFlowerList;
import com.zj360.app.order.OrderFlowerViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class FlowerOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType flowerOrder;
	
	final OrderFlowerList flowerList;
	
	public FlowerOrderItemClickListener(final OrderFlowerList flowerList, final OrderFoodType flowerOrder){
		this.flowerList = flowerList;
		this.flowerOrder = flowerOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(flowerList.mActivity, OrderFlowerViewActivity.class);	
		// The key is "sn", not the "order_sn" used by the flight, hotel and takeout handlers, so
		// the flower detail screen must read "sn".
		intent.putExtra("sn", flowerOrder.order_sn);
		flowerList.mActivity.startActivity(intent);
	}
}
