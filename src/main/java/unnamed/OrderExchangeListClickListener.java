/*
 * Click handler bound to an OrderExchangeList; its onClick performs no action, so clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderExchangeList;

public final class OrderExchangeListClickListener implements View.OnClickListener {
	final OrderExchangeList list;

	public OrderExchangeListClickListener(OrderExchangeList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
