/*
 * Click listener for the hotel order list that reads the clicked view's tag. The tag must hold an
 * Integer for the cast to succeed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderHotelList;

public final class HotelOrderTagClickListener implements View.OnClickListener {
	
	final OrderHotelList hotelList;
	
	public HotelOrderTagClickListener(final OrderHotelList hotelList){
		this.hotelList = hotelList;
	}

	@Override
	public final void onClick(View v) {
     int tag = (Integer) v.getTag();
		
	}

}
