/*
 * On a click, this handler finishes the CalendarActivity it was built with, which closes that
 * calendar screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.calendar.CalendarActivity;

public final class CalendarCloseListener implements View.OnClickListener {
	
	final CalendarActivity activity;
	
	public CalendarCloseListener(final CalendarActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		activity.finish();
	}
	
}
