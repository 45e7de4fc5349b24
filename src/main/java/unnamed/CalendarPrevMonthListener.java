/*
 * Moves the calendar back one month. It resets the grid and lowers the month offset through static
 * accessors. It then builds a new CalendarAdapter from that offset, the year offset and the
 * activity's current date, attaches it to the grid and refreshes the title.
 */
package unnamed;

import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.calendar.CalendarAdapter;

public final class CalendarPrevMonthListener implements View.OnClickListener {
	final CalendarActivity activity;
	
	public CalendarPrevMonthListener(final CalendarActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		CalendarActivity.resetGridView(this.activity);
		// The offset has to change before the adapter is built, because the adapter gets it as a
		// constructor argument.
		CalendarActivity.setMonthOffset(CalendarActivity.getMonthOffset() - 1);
		CalendarActivity.setAdapter(this.activity, new CalendarAdapter(view.getContext(), activity.getResources(), CalendarActivity.getMonthOffset(),
				CalendarActivity.getYearOffset(), CalendarActivity.getCurrentYear(this.activity), CalendarActivity.getCurrentMonth(this.activity),
				CalendarActivity.getCurrentDay(this.activity)));
		CalendarActivity.getGridView(this.activity).setAdapter(CalendarActivity.getAdapter(this.activity));
		this.activity.addTextToTopTextView(CalendarActivity.getTitleView(this.activity));
	}
}
