/*
 * Date-set listener for the card expiry picker. It stores the chosen year and month in the
 * activity and shows them as "year/month" in the invoice info text view.
 * SubmitBookingClickListener later sends these as the card's year and month.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class CheckInDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final HotelResevationWriteActivity activity;
	
	public CheckInDateSetListener(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		HotelResevationWriteActivity.setSelectedCityName(activity, year + "");
		// DatePicker months are zero-based, so monthOfYear 11 is stored and shown as "12".
		HotelResevationWriteActivity.setSelectedDate(activity, (monthOfYear + 1) + "");
		String month = year + "/" + (monthOfYear + 1);
		HotelResevationWriteActivity.getInvoiceInfoText(activity).setText(month);
	}
}
