/*
 * Opens OrderExchangeView2Activity for the point-order row this listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderExchangeList2;
import com.zj360.app.order.OrderExchangeView2Activity;
import com.zj360.app.type.OrderPointList;

public final class OrderExchangeItem2ClickListener implements View.OnClickListener {
	final OrderExchangeList2 list;
	private final OrderPointList.PointList vs;

	public OrderExchangeItem2ClickListener(OrderExchangeList2 list, OrderPointList.PointList vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderExchangeView2Activity.class);
		// Unlike the food-style order listeners, the order number goes under the key "order_sn"
		// rather than "sn".
		intent.putExtra("order_sn", vs.order_sn);
		list.mActivity.startActivity(intent);
	}
}
