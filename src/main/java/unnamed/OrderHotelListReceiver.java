/*
 * Restarts the refresh of the hotel order list when a zj360.order.cancal or order.wechat.success
 * broadcast arrives, and ignores all other actions. OrderHotelViewCancelCallBack sends the first
 * of these.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.order.OrderHotelListActivity;

public final class OrderHotelListReceiver extends BroadcastReceiver
{
    final OrderHotelListActivity activity;

    public OrderHotelListReceiver(OrderHotelListActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{		
		if(intent.getAction().equals("zj360.order.cancal") || intent.getAction().equals("order.wechat.success"))
		{
			activity.orderList.refreshStart();
		}
	}

}
