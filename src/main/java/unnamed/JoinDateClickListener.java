/*
 * Opens CalendarActivity with the extra type set to "join". Unlike LeaveDateClickListener, it
 * sends no current date. joinDate on the activity changes only later, in
 * HotelSearchUpdateReceiver's to.setjoin branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class JoinDateClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public JoinDateClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();  
        intent.setClass(activity.mActivity,CalendarActivity.class); 
        intent.putExtra("type", "join");
        activity.mActivity.startActivity(intent);
	}
}
