/*
 * Date-set listener that ignores the chosen date. onDateSet has an empty body, so a dialog using
 * it changes no state.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class EmptyDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final HotelResevationWriteActivity activity;
	
	public EmptyDateSetListener(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		
	}
}
