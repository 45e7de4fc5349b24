/*
 * Click handler for one room-count option. It stores the option's index as the room count and
 * makes the room-selection layout visible.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class RoomSelectClickListener implements View.OnClickListener {
	
	final HotelResevationWriteActivity activity;
	private final int index;
	
	/**
	 * The index is fixed per listener, so each option view needs its own instance.
	 */
	public RoomSelectClickListener(HotelResevationWriteActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}
	
	@Override
	public final void onClick(View v) {
		HotelResevationWriteActivity.setRoomCount(activity, index);
		HotelResevationWriteActivity.getRoomSelectLayout(activity).setVisibility(View.VISIBLE);
	}
}
