/*
 * Opens the city-order detail screen for the row this listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderCityShopList;
import com.zj360.app.order.OrderCityViewActivity;
import com.zj360.app.type.OrderCityShop;

public final class OrderCityItemClickListener implements View.OnClickListener {
	final OrderCityShopList list;
	private final OrderCityShop.OrderCity vs;

	public OrderCityItemClickListener(OrderCityShopList list, OrderCityShop.OrderCity vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderCityViewActivity.class);
		// Both the order_sn under "sn" and the row's type under "type" go to
		// OrderCityViewActivity.
		intent.putExtra("sn", vs.order_sn);
		intent.putExtra("type", vs.type); 
		list.mActivity.startActivity(intent);
	}
}
