/*
 * Restarts the train list refresh on zj360.order.cancal, which OrderTrainCancelCallBack sends
 * after a cancel, and on order.wechat.success. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderTrainListActivity;

/**
 * 
 * 类说明  刷新
 */
public final class OrderTrainListRefreshReceiver extends BroadcastReceiver
{
	final OrderTrainListActivity activity;

	public OrderTrainListRefreshReceiver(OrderTrainListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context paramContext, Intent paramIntent)
	{
		if (paramIntent.getAction().equals("zj360.order.cancal"))
		{
			activity.trainList.refreshStart();
		}else if (paramIntent.getAction().equals("order.wechat.success"))
		{
			activity.trainList.refreshStart();
		}
	}
}
