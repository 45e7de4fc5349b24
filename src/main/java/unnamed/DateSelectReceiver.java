/*
 * Broadcast receiver that updates the hotel view when a date is picked or the user signs in.
 * "to.setjoin" sets the check-in text and joinDate, then passes joinDate to getSpecifiedDayAfter.
 * "to.setback" sets the leave date and recomputes the night count from both dates. A sign-in
 * broadcast refreshes localPhone, which the share link uses.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.hoteltehui.HotelViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

	//时间广播接收
	public final class DateSelectReceiver extends BroadcastReceiver {
        final HotelViewActivity activity;
        public DateSelectReceiver(HotelViewActivity a) {
            this.activity = a;
        }

	    @Override	   	 
		public final void onReceive(Context context, Intent intent) {	    	
	    	if (intent.getAction().equals("to.setjoin")) {	    		
	    		activity.joinDateText.setText(intent.getStringExtra("Time")+"入住");
	    		activity.joinDate = intent.getStringExtra("Time");
	    		activity.getSpecifiedDayAfter(activity.joinDate);	    		
	    	} else if(intent.getAction().equals("to.setback")) {	    		
	    		activity.leaveDateText.setText(intent.getStringExtra("Time")+"离店");
	    		activity.leaveDate = intent.getStringExtra("Time");
    			//计算入住天数
    			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd"); 				
    			Date date;	        			
    			try {
    				date = simpleDateFormat.parse(activity.joinDate);
    				long ts = date.getTime();
    				date = simpleDateFormat.parse(activity.leaveDate);
    				long te = date.getTime();
    				// Whole days between the two parsed midnights, e.g. a 2-day gap is 172800000
    				// ms / 86400000 = 2 nights.
    				long days=(te-ts)/(1000*60*60*24);
    				activity.nightsText.setText(new StringBuilder(String.valueOf(days)).append("晚").toString());
    			}catch (ParseException e){
    				e.printStackTrace();	        				
    			}
	    	} else if(intent.getAction().equals("zj360.user.signin")){
	    		activity.localPhone = activity.mApp.getPreference("local.zj360.phone");
	    	}
		}	
	}
