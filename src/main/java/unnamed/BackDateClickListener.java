/*
 * Click handler on the flight search screen that opens CalendarActivity with the extra "type" set
 * to "flightsback", the return-date counterpart of the "flightsgo" value sent by
 * GoDateClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.flights.FlightsSearchActivity;

/**
 * 返回日期点击事件
 * <br>
 */
public final class BackDateClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public BackDateClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		// The calendar is started from the activity's mActivity context, not from the clicked
		// view.
		intent.setClass(activity.mActivity, CalendarActivity.class);
		intent.putExtra("type", "flightsback");
		activity.mActivity.startActivity(intent);
	}
}
