/*
 * Click handler bound to an OrderExchangeList2; its onClick performs no action, so clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderExchangeList2;

public final class OrderExchangeList2ClickListener implements View.OnClickListener {
	final OrderExchangeList2 list;

	public OrderExchangeList2ClickListener(OrderExchangeList2 list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
