/*
 * Starts payment for a hotel order by reading its pay_type and calling orderPay with the matching
 * code and callback. 1 goes with wxPayCallBack, 2 with alipayCallBack and 3 with unionPayCallBack,
 * and any other value does nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderHotelViewActivity;

public final class OrderHotelViewPayClickListener implements View.OnClickListener
{
    final OrderHotelViewActivity activity;
    
    public OrderHotelViewPayClickListener(OrderHotelViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		if (activity.orderHotel.pay_type.equals("1"))
		{
		
			 new Api(activity.wxPayCallBack,activity.mApp).orderPay(1,activity.orderSn);  
			 // Only the pay_type "1" path sets orderState, and it sets it to 1.
			 activity.orderState=1;		 
		}
		
		else if(activity.orderHotel.pay_type.equals("2"))
		{
			new Api(activity.alipayCallBack,activity.mApp).orderPay(2,activity.orderSn); 
		}
		
		else if(activity.orderHotel.pay_type.equals("3"))
		{			
			new Api(activity.unionPayCallBack,activity.mApp).orderPay(3,activity.orderSn); 
		}
		
	}

}
