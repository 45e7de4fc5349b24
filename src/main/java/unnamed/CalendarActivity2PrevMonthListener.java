/*
 * Moves the calendar back one month. It resets the grid and lowers the month offset, which is read
 * and written through static accessors. It then builds a new CalendarAdapter from that offset, the
 * year offset and the activity's current date, attaches it to the grid and refreshes the title.
 */
package unnamed;

import android.view.View;

import com.zj360.app.calendar.CalendarActivity2;
import com.zj360.app.calendar.CalendarAdapter;

public final class CalendarActivity2PrevMonthListener implements View.OnClickListener {

	final CalendarActivity2 activity;
	
	public CalendarActivity2PrevMonthListener(final CalendarActivity2 activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		CalendarActivity2.resetGridView(this.activity);
		// The offset has to change before the adapter is built, because the adapter gets it as a
		// constructor argument.
		CalendarActivity2.setMonthOffset(CalendarActivity2.getMonthOffset() - 1);
		CalendarActivity2.setAdapter(this.activity, new CalendarAdapter(view.getContext(), activity.getResources(), CalendarActivity2.getMonthOffset(),
				CalendarActivity2.getYearOffset(), CalendarActivity2.getCurrentYear(this.activity), CalendarActivity2.getCurrentMonth(this.activity),
				CalendarActivity2.getCurrentDay(this.activity)));
		CalendarActivity2.getGridView(this.activity).setAdapter(CalendarActivity2.getAdapter(this.activity));
		this.activity.addTextToTopTextView(CalendarActivity2.getTitleView(this.activity));
	}
}
