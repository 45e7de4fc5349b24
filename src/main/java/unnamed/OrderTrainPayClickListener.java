package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainPayClickListener implements View.OnClickListener
{
	final OrderTrainViewActivity activity;

	public OrderTrainPayClickListener(OrderTrainViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		// pay_type picks the pay mode and callback: 1 uses orderCallBack and records payState 1, 2
		// uses alipayCallBack, 3 uses unionPayCallBack. Other values do nothing.
		if(activity.trainList.pay_type.equals("1"))
		{
			new Api(activity.orderCallBack, activity.mApp).orderPay(1, activity.orderSn);
			activity.payState = 1;
		}	
		else if(activity.trainList.pay_type.equals("2"))
		{
			new Api(activity.alipayCallBack, activity.mApp).orderPay(2, activity.orderSn);
		}	
		else if(activity.trainList.pay_type.equals("3"))
		{
			new Api(activity.unionPayCallBack, activity.mApp).orderPay(3, activity.orderSn);
		}	
	}
}
