/*
 * Closes the room-select panel, removes one entry from the persons list and recomputes the total
 * price. The total is the unit price string times the number of rooms left.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class RoomCountPriceClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	public RoomCountPriceClickListener(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	  }
	
	  @Override
	  public final void onClick(View v) {
	    HotelResevationWriteActivity.getRoomSelectLayout(activity).setVisibility(View.GONE);
	    // The entry picked by getRoomCount is removed before setCertification runs, so that call
	    // receives the shortened list.
	    HotelResevationWriteActivity.getPersons(activity).remove(HotelResevationWriteActivity.getRoomCount(activity));
	    
	    activity.setCertification(HotelResevationWriteActivity.getPersons(activity));
	   
	    int roomCount;
	    // An empty persons list still counts as one room, so the total never falls to zero. For
	    // example, a price of "200" with 3 persons gives 600.0, and with none it gives 200.0.
	    if (HotelResevationWriteActivity.getPersons(activity).size() != 0) {
	      roomCount = HotelResevationWriteActivity.getPersons(activity).size();
	    } else {
	      roomCount = 1;
	    }
	    
	    Double totalPrice = MsStringUtils.str2double(HotelResevationWriteActivity.getPriceString(activity));
	   
	    totalPrice = totalPrice * roomCount;
	    
	    // Concatenating a Double uses its decimal form, so a whole total is shown with a trailing
	    // ".0".
	    String priceString = totalPrice + "";
	    HotelResevationWriteActivity.getTotalPriceText(activity).setText(priceString);
	
	}
}
