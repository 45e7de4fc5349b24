/*
 * Opens the order detail screen for one beauty-order row, built per row with that row's order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderBeautyList;
import com.zj360.app.order.OrderBeautyViewActivity;
import com.zj360.app.type.OrderFoodListType;

public final class OrderBeautyItemClickListener implements View.OnClickListener {
	final OrderBeautyList list;
	private final OrderFoodListType.OrderFoodType vs;

	public OrderBeautyItemClickListener(OrderBeautyList list,OrderFoodListType.OrderFoodType vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderBeautyViewActivity.class);
		// The row's order_sn is passed under the key "sn".
		intent.putExtra("sn", vs.order_sn);
		list.mActivity.startActivity(intent);
	}
}
