/*
 * Listens for order broadcasts. The wechat success, order update and order success actions each
 * reload the fun order through enjoyOrderInfo with massageCallBack, while the wechat fail action
 * only sets the activity's state to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewReceiver extends BroadcastReceiver
{
    final OrderFunViewActivity activity;

    public OrderFunViewReceiver(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	
	}
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		if(intent.getAction().equals("order.wechat.success"))
		{
			new Api(activity.massageCallBack,activity.mApp).enjoyOrderInfo(activity.orderSn);
		}
		else if(intent.getAction().equals("order.wechat.fail"))
		{
			activity.state=3;
		}
		else if(intent.getAction().equals("zj360.order.update"))
		{
			// OrderFunViewRefundCallBack sends this action after a refund request succeeds.
			new Api(activity.massageCallBack,activity.mApp).enjoyOrderInfo(activity.orderSn);
		}
		else if(intent.getAction().equals("order.success"))
		{
			new Api(activity.massageCallBack,activity.mApp).enjoyOrderInfo(activity.orderSn);
		}
	}

}
