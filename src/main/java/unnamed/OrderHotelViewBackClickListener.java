/*
 * Finishes the hotel order detail's mActivity when the back view is clicked, which leaves the
 * screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelViewActivity;

public final class OrderHotelViewBackClickListener implements View.OnClickListener
{
    final OrderHotelViewActivity activity;
    
	public OrderHotelViewBackClickListener(OrderHotelViewActivity ac) 
	{
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.mActivity.finish();		
	}

}
