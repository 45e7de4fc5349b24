/*
 * Asks before dialing. If the order's phone number is empty, it shows an alert and stops;
 * otherwise it puts the number into the action text and shows the confirmation layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewPhoneClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewPhoneClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		if(activity.orderFood.phone.length()==0)
		{
			activity.showAlert("联系电话为空！");
			return;
		}
		
		activity.actionText.setText("是否拨打电话: "+activity.orderFood.phone+"？");
		activity.actionLayout.setVisibility(View.VISIBLE);
	}

}
