/*
 * Click handler bound to an OrderCityShopList; its onClick performs no action, so clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderCityShopList;

public final class OrderCityShopListClickListener implements View.OnClickListener {
	final OrderCityShopList list;

	public OrderCityShopListClickListener(OrderCityShopList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
