/*
 * Finishes the hotel order list's mActivity when clicked, in the same way as
 * OrderHotelListBackClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelListActivity;

public final class OrderHotelListCloseClickListener implements View.OnClickListener
{
    final OrderHotelListActivity activity;

    public OrderHotelListCloseClickListener(OrderHotelListActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.mActivity.finish();
	}

}
