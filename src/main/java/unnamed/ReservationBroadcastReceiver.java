/*
 * Broadcast receiver for the hotel booking form, handling two actions. "to.hotel.order" carries
 * the card expiry year and month, stored and shown as "year/month" just like the date picker does.
 * "train.person.list" carries the chosen persons. The room quantity becomes the number of persons,
 * and the total price becomes the unit price times that count.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hotel.HotelResevationWriteActivity;

import java.util.ArrayList;

/**
 * 酒店预订Activity广播处理类。
 */
public final class ReservationBroadcastReceiver extends BroadcastReceiver {
	
	final HotelResevationWriteActivity activity;
	
	public ReservationBroadcastReceiver(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any other action is ignored. getAction must be non-null, because equals is called on it.
		if (intent.getAction().equals("to.hotel.order")) {
			HotelResevationWriteActivity.setSelectedCityName(activity, intent.getStringExtra("year"));
			HotelResevationWriteActivity.setSelectedDate(activity, intent.getStringExtra("month"));
			String te = intent.getStringExtra("year") + "/" + intent.getStringExtra("month");
			HotelResevationWriteActivity.getInvoiceInfoText(activity).setText(te);
		} else if (intent.getAction().equals("train.person.list")) {
			HotelResevationWriteActivity.setPersons(activity, (ArrayList) intent.getSerializableExtra("personlist"));
			// The quantity is taken from the person count, so the booking form's room count
			// follows the list. The list extra must be present, or size throws.
			activity.quantity = HotelResevationWriteActivity.getPersons(activity).size();
			// str2double parses the stored unit price. For example, price "300" with 2 persons
			// gives 600.0, and Double.toString shows it as "600.0".
			Double money = MsStringUtils.str2double(HotelResevationWriteActivity.getPriceString(activity)) * activity.quantity;
			String count = money.toString();
			HotelResevationWriteActivity.getTotalPriceText(activity).setText(count + "");
			activity.setCertification(HotelResevationWriteActivity.getPersons(activity));
		}
	}
}
