/*
 * Opens the cake-order detail screen for the row this listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderCakeList;
import com.zj360.app.order.OrderCakeViewActivity;
import com.zj360.app.type.OrderFoodListType;

public final class OrderCakeItemClickListener implements View.OnClickListener {
	final OrderCakeList list;
	private final OrderFoodListType.OrderFoodType vs;

	public OrderCakeItemClickListener(OrderCakeList list,OrderFoodListType.OrderFoodType vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderCakeViewActivity.class);
		// The row's order_sn travels under the key "sn" into OrderCakeViewActivity.
		intent.putExtra("sn", vs.order_sn);
		list.mActivity.startActivity(intent);
	}
}
