/*
 * Click handler that opens CalendarActivity from the flight search screen with the extra "type"
 * set to "flightsgo". That value is what separates it from BackDateClickListener, which sends
 * "flightsback" to the same screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.flights.FlightsSearchActivity;

/**
 * 出发日期点击事件
 * <br>
 */
public final class GoDateClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public GoDateClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, CalendarActivity.class);
		intent.putExtra("type", "flightsgo");
		activity.mActivity.startActivity(intent);
	}
}
