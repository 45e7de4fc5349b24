/*
 * Opens CalendarActivity with type "back" and the current joinDate, so the calendar receives the
 * check-in date with the request. leaveDate itself changes only in HotelSearchUpdateReceiver's
 * to.setback branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class LeaveDateClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public LeaveDateClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();  
        intent.setClass(activity.mActivity,CalendarActivity.class); 
        intent.putExtra("type", "back");
        intent.putExtra("join", activity.joinDate);
        activity.mActivity.startActivity(intent);
	}
}
