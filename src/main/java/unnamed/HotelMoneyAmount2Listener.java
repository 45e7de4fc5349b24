/*
 * Click handler for option index 2 of HotelMoneySelectActivity. It marks option 2 with icon_ticked
 * and the six others with icon_tick, sends a "hotel.money" broadcast whose "money" extra is 2, and
 * closes the screen through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hotel.HotelMoneySelectActivity;

public final class HotelMoneyAmount2Listener implements View.OnClickListener {

       public HotelMoneyAmount2Listener(HotelMoneySelectActivity activity) {
          this.activity = activity;
       }

       /**
        * The activity whose static icon getters are called; it is never reassigned.
        */
       final HotelMoneySelectActivity activity;

       @Override
       public final void onClick(View v) {
         // All seven icons are redrawn on each tap, so only one option appears ticked afterwards.
         HotelMoneySelectActivity.getOption0Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption1Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption2Icon(activity).setBackgroundResource(
					R.drawable.icon_ticked);
			HotelMoneySelectActivity.getOption3Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption4Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption5Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption6Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
          Intent mIntent = new Intent().setAction("hotel.money");
    			// Receivers of "hotel.money" get the integer 2, the option's position, not an
    			// amount from the screen.
    			mIntent.putExtra("money", 2);
    			activity.getApplicationContext().sendBroadcast(mIntent);
			    // Closing follows the broadcast.
			    activity.mActivity.finish();
       }
    }
