/*
 * On a click, this handler finishes the CalendarActivity2 it was built with, which closes that
 * calendar screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.calendar.CalendarActivity2;

public final class CalendarActivity2CloseListener implements View.OnClickListener {

	final CalendarActivity2 activity;
	
	public CalendarActivity2CloseListener(final CalendarActivity2 activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		activity.finish();
	}
}
