/*
 * Click handler that opens the calendar screen with type "back" to choose the leave date, passing
 * the current join date along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hoteltehui.HotelViewActivity;

	//切换到日历选择离店日期
	public final class CalendarBackClickListener implements View.OnClickListener {
	    final HotelViewActivity activity;
        public CalendarBackClickListener(HotelViewActivity a) {
            this.activity = a;
        }

	    @Override
	    public final void onClick(View v) {
	    	 Intent i = new Intent();
		        i.setClass(activity.mActivity, CalendarActivity.class);
		        i.putExtra("type", "back");
		        // Read when clicked, so it carries the latest join date stored by the date
		        // receiver.
		        i.putExtra("join", activity.joinDate);		        
		        activity.mActivity.startActivity(i);         
	    }		
	}
