/*
 * Click handler that opens the calendar screen with type "join" to choose the check-in date;
 * unlike the leave-date handler, it sends no date.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hoteltehui.HotelViewActivity;

		//切换到日历
	public final class CalendarJoinClickListener implements View.OnClickListener {
	    final HotelViewActivity activity;
        public CalendarJoinClickListener(HotelViewActivity a) {
            this.activity = a;
        }

	    @Override
	    public final void onClick(View v) {
	        Intent i = new Intent();
	        i.setClass(activity.mActivity, CalendarActivity.class);
	        // The type tag is the only extra, marking this as the check-in pick.
	        i.putExtra("type", "join");
	        activity.mActivity.startActivity(i);	       
	    }
	}
