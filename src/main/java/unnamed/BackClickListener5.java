/*
 * Click handler that closes the hotel reservation screen by calling finish on the activity held in
 * the reservation activity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelReservationActivity;

public final class BackClickListener5 implements View.OnClickListener {
	
	final HotelReservationActivity activity;
	public BackClickListener5(HotelReservationActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
