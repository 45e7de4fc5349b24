/*
 * Click handler that calls the activity's showDialog with id 1. The activity decides which dialog
 * that id opens.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class ShowDatePickerClickListener implements View.OnClickListener {
	
	final HotelResevationWriteActivity activity;
	
	public ShowDatePickerClickListener(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.showDialog(1);
	}
}
