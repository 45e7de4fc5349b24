/*
 * Click handler for the confirm button of OrderExchangeView2Activity. It picks the order action
 * from the button's current label, which the detail callback sets according to the order state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeView2Activity;

public final class OrderView2ActionClickListener implements View.OnClickListener {

	public OrderView2ActionClickListener(OrderExchangeView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if ("确认收货".equals(OrderExchangeView2Activity.getConfirmButton(activity).getText().toString())) {
			// Label 确认收货 (confirm receipt) sets mode 1 and sends action code 3; 取消订单 (cancel
			// order) sets mode 2 and sends code 0; any other label sends nothing.
			activity.mode = 1;
			Api api = new Api(activity.loadCallback,activity.mApp);
			api.orderAction(OrderExchangeView2Activity.getOrderSn(activity), 3);

		} else if ("取消订单".equals(OrderExchangeView2Activity.getConfirmButton(activity).getText().toString())) {
			activity.mode = 2;
			Api api = new Api(activity.loadCallback, activity.mApp);
			api.orderAction(OrderExchangeView2Activity.getOrderSn(activity), 0);
		}
	}
	final OrderExchangeView2Activity activity;

}
