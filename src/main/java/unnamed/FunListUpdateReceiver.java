/*
 * Listens for zj360.order.update broadcasts. It copies the intent's type extra into pageIndex,
 * using 19 when the extra is absent, then refreshes orderList.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFunListActivity;

/**
 * 收到订单更新广播后刷新订单列表
 */
public final class FunListUpdateReceiver extends BroadcastReceiver {
	final OrderFunListActivity activity;

	public FunListUpdateReceiver(OrderFunListActivity orderFunListActivity) {
		activity = orderFunListActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		// Any other action is ignored, and the action must not be null.
		if (intent.getAction().equals("zj360.order.update")) {
			activity.pageIndex = intent.getIntExtra("type", 19);
			int type = activity.pageIndex;
			// Refresh data
			activity.orderList.refresh();
		}
	}
}
