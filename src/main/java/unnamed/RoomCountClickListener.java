/*
 * Click handler that adds one room to the booking, up to 5 rooms. It shows the new count and asks
 * the activity to recompute the price with setmonet.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class RoomCountClickListener implements View.OnClickListener {
	
	final HotelResevationWriteActivity activity;
	
	public RoomCountClickListener(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String price = HotelResevationWriteActivity.getRoomPriceText(activity).getText().toString();
		// The current count is read back from the text view on every click, so that view must hold
		// an integer or parseInt throws.
		activity.quantity = Integer.parseInt(price);
		// At 5 nothing changes and a message is shown. At 4, a click sets quantity to 5 and shows
		// "5".
		if(activity.quantity == 5){
			activity.showMessage("至多选择5间客房");
		}else{
			activity.quantity ++;
			//默认价格变化
			HotelResevationWriteActivity.getRoomPriceText(activity).setText(String.valueOf(activity.quantity));
			activity.setmonet(activity.quantity);
		}
	}
}
