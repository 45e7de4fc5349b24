/*
 * Receiver for "zj360.order.update" that copies the broadcast's "type" extra into the activity,
 * using 1 when the extra is absent, and then refreshes the order list. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderKTVListActivity;

public final class KtvOrderListUpdateReceiver extends BroadcastReceiver {

	final OrderKTVListActivity activity;

	public KtvOrderListUpdateReceiver(OrderKTVListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.order.update")) {
			activity.type = intent.getIntExtra("type", 1);
			activity.orderList.refresh();
		}
	}
}
