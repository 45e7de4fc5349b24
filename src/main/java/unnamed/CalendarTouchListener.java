/*
 * Sends each touch on its view to the activity's gesture detector. The event is consumed only when
 * the detector reports that it handled it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;

public final class CalendarTouchListener implements View.OnTouchListener {
	
	final CalendarActivity activity;
	
	public CalendarTouchListener(final CalendarActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		return CalendarActivity.getGestureDetector(this.activity).onTouchEvent(event);
	}
}
