/*
 * Handles a tap on a CalendarActivity grid cell. It reads the shown year, the shown month and the
 * tapped day from the adapter and rejects dates before now. For the back type it also rejects
 * dates before the activity's joinDate. Otherwise it broadcasts the date with an action chosen by
 * the activity's type string and finishes mActivity. join and gotime send one zero-padded Time
 * string. The flight and change types send year, month and day separately. HotelOrder sends only
 * the year and month.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zj360.app.calendar.CalendarActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
	
	final CalendarActivity activity;
	
	public CalendarItemClickListener(final CalendarActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, 
		long id) {

		int startPosition = CalendarActivity.getAdapter(this.activity).getStartPositon();
		int endPosition = CalendarActivity.getAdapter(this.activity).getEndPosition();
		// The cell must lie between startPosition - 7 and endPosition - 7; other cells are
		// ignored.
		if((startPosition <= position + 7) && (position <= endPosition - 7)) {
			String scheduleDay = CalendarActivity.getAdapter(this.activity).getDateByClickItem(position).split("\\.")[0];
			String scheduleYear = CalendarActivity.getAdapter(this.activity).getShowYear();
			String scheduleMonth = CalendarActivity.getAdapter(this.activity).getShowMonth();
			String dayweek = CalendarActivity.getDay(scheduleYear, scheduleMonth, scheduleDay);
			Date nowdate = new Date();

			Date allDate = CalendarActivity.getdate(scheduleYear, scheduleMonth, scheduleDay);

			// Long division truncates toward zero. A difference of -0.5 days becomes 0 and is
			// accepted, while -1.2 days becomes -1 and is rejected.
			long thisday = ( allDate.getTime() - nowdate.getTime() ) / (1000*3600*24); 
			// The message is shown, nothing is broadcast and the calendar stays open.
			if (thisday < 0 ) {
				this.activity.showMessage("请选择正确的日期！");
				
			} else {
				String param = CalendarActivity.getType(this.activity);
				Intent intent;
				if ("back".equals(param)) {
					SimpleDateFormat thisformat = new SimpleDateFormat("yyyy-MM-dd");
					try {
						// Both dates are parsed as yyyy-MM-dd at midnight, so the same day as
						// joinDate gives 0 and passes. If either date fails to parse, the trace is
						// printed, the check is skipped and the broadcast still goes out.
						Date date = thisformat.parse(this.activity.joinDate);
						long thisJoin = ( thisformat.parse(scheduleYear + "-" + scheduleMonth + "-" + scheduleDay).getTime() - date.getTime() ) / (1000*3600*24);
						if (thisJoin < 0) {
							this.activity.showMessage("请选择正确的日期！");
							return;
						} 
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				// Only this branch pads the month and day, so 3 and 5 become 03 and 05. The back
				// and view branches send the unpadded form.
				if("join".equals(param) || "gotime".equals(param)) {
					intent = new Intent().setAction("to.setjoin");
					if (scheduleMonth.length() == 1) {
						scheduleMonth = "0" + scheduleMonth;
					}
					if (scheduleDay.length() == 1) {
						scheduleDay = "0" + scheduleDay;
					}
					intent.putExtra("Time", scheduleYear + "-" + scheduleMonth + "-" + scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("back".equals(param)) {
					intent = new Intent().setAction("to.setback");
					intent.putExtra("Time", scheduleYear + "-" + scheduleMonth + "-" + scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("flightsgo".equals(param)) {
					intent = new Intent().setAction("to.setgotime");
					intent.putExtra("year", scheduleYear);
					intent.putExtra("month", scheduleMonth);
					intent.putExtra("day", scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("flightsback".equals(param)) {
					intent = new Intent().setAction("to.setbacktime");
					intent.putExtra("year", scheduleYear);
					intent.putExtra("month", scheduleMonth);
					intent.putExtra("day", scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("change".equals(param)) {
					intent = new Intent().setAction("to.setchangetime");
					intent.putExtra("year", scheduleYear);
					intent.putExtra("month", scheduleMonth);
					intent.putExtra("day", scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("HotelOrder".equals(param)) {
					intent = new Intent().setAction("to.hotel.order");
					intent.putExtra("year", scheduleYear);
					intent.putExtra("month", scheduleMonth);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				} else if ("view".equals(param)) {
					intent = new Intent().setAction("to.view");
					intent.putExtra("Time", scheduleYear + "-" + scheduleMonth + "-" + scheduleDay);
					intent.putExtra("dayweek", dayweek);
					this.activity.getApplicationContext().sendBroadcast(intent);
					this.activity.mActivity.finish();
				}
			}
		}
	}
}
