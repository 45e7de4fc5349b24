/*
 * Opens OrderExchangeViewActivity for the point-order row this listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderExchangeList;
import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.type.OrderPointList;

public final class OrderExchangeItemClickListener implements View.OnClickListener {
	final OrderExchangeList list;
	private final OrderPointList.PointList vs;

	public OrderExchangeItemClickListener(OrderExchangeList list, OrderPointList.PointList vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderExchangeViewActivity.class);
		// Unlike the food-style order listeners, the order number goes under the key "order_sn"
		// rather than "sn".
		intent.putExtra("order_sn", vs.order_sn);
		list.mActivity.startActivity(intent);
	}
}
