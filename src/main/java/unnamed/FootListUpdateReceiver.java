/*
 * Listens for zj360.order.update broadcasts. It copies the intent's type extra into pageIndex,
 * using 21 when the extra is absent, then refreshes footList. FootRefundCallBack sends type 21.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderFootListActivity;

/**
 * 收到订单更新广播后刷新订单列表
 */
public final class FootListUpdateReceiver extends BroadcastReceiver {
	final OrderFootListActivity activity;

	public FootListUpdateReceiver(OrderFootListActivity orderFootListActivity) {
		activity = orderFootListActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		// Any other action is ignored, and the action must not be null.
		if (intent.getAction().equals("zj360.order.update")) {
			activity.pageIndex = intent.getIntExtra("type", 21);
			int type = activity.pageIndex;
			// Refresh data
			activity.footList.refresh();
		}
	}
}
