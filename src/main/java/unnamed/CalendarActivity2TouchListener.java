/*
 * Passes each touch on its view to the activity's gesture detector and returns the detector's
 * result. The event counts as consumed only when the detector handled it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity2;

public final class CalendarActivity2TouchListener implements View.OnTouchListener {

	final CalendarActivity2 activity;
	
	public CalendarActivity2TouchListener(final CalendarActivity2 activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		return CalendarActivity2.getGestureDetector(this.activity).onTouchEvent(event);
	}
}
