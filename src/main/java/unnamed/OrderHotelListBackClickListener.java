/*
 * Closes the hotel order list when the back view is clicked, by finishing the activity referenced
 * through mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderHotelListActivity;

public final class OrderHotelListBackClickListener implements View.OnClickListener
{
    final OrderHotelListActivity activity;

    public OrderHotelListBackClickListener(OrderHotelListActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.mActivity.finish();
	}

}
