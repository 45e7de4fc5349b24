/*
 * Handles a tap on a CalendarActivity2 grid cell. It reads the shown year, the shown month and the
 * tapped day from the activity's adapter and gets the weekday text for that date. It then
 * broadcasts the date with an action chosen by the activity's type string, and finishes mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zj360.app.calendar.CalendarActivity2;

public final class CalendarActivity2ItemClickListener implements AdapterView.OnItemClickListener {

	final CalendarActivity2 activity;
	
	public CalendarActivity2ItemClickListener(final CalendarActivity2 activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, 
		long id) {

		int startPosition = CalendarActivity2.getAdapter(this.activity).getStartPositon();
		int endPosition = CalendarActivity2.getAdapter(this.activity).getEndPosition();
		// A cell reacts only when position is at least startPosition - 7 and at most endPosition -
		// 7. For example, with start 10 and end 40, positions 3 to 33 react.
		if((startPosition <= position + 7) && (position <= endPosition - 7)) {
			String scheduleDay = CalendarActivity2.getAdapter(this.activity).getDateByClickItem(position).split("\\.")[0];
			String scheduleYear = CalendarActivity2.getAdapter(this.activity).getShowYear();
			String scheduleMonth = CalendarActivity2.getAdapter(this.activity).getShowMonth();
			String dayweek = CalendarActivity2.getDay(scheduleYear, scheduleMonth, scheduleDay);
			String param = CalendarActivity2.getType(this.activity);
			Intent intent;
			// join, gotime and join2 send to.setjoin2, while back and back2 send to.setback2. Any
			// other type sends nothing and leaves the screen open. Time is sent without zero
			// padding.
			if("join".equals(param) || "gotime".equals(param) || "join2".equals(param)) {
				intent = new Intent().setAction("to.setjoin2");
				intent.putExtra("Time", scheduleYear + "-" + scheduleMonth + "-" + scheduleDay);
				intent.putExtra("dayweek", dayweek);
				this.activity.getApplicationContext().sendBroadcast(intent);
				this.activity.mActivity.finish();
			} else if("back".equals(param) || "back2".equals(param)) {
				intent = new Intent().setAction("to.setback2");
				intent.putExtra("Time", scheduleYear + "-" + scheduleMonth + "-" + scheduleDay);
				intent.putExtra("dayweek", dayweek);
				this.activity.getApplicationContext().sendBroadcast(intent);
				this.activity.mActivity.finish();
			}
		}
	}
}
