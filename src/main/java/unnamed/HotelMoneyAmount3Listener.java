/*
 * Click handler for option index 3 of HotelMoneySelectActivity. Option 3 gets icon_ticked and the
 * other six get icon_tick. The index 3 is then broadcast as the "money" extra of a "hotel.money"
 * intent from the application context, and activity.mActivity is finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.R;
import com.zj360.app.hotel.HotelMoneySelectActivity;

public final class HotelMoneyAmount3Listener implements View.OnClickListener {

       public HotelMoneyAmount3Listener(HotelMoneySelectActivity activity) {
          this.activity = activity;
       }

       /**
        * Screen being updated; it also provides the context for the broadcast.
        */
       final HotelMoneySelectActivity activity;

       @Override
       public final void onClick(View v) {
         // Resetting all seven icons keeps exactly one ticked without tracking the earlier choice.
         HotelMoneySelectActivity.getOption0Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption1Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption2Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption3Icon(activity).setBackgroundResource(
					R.drawable.icon_ticked);
			HotelMoneySelectActivity.getOption4Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption5Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
			HotelMoneySelectActivity.getOption6Icon(activity).setBackgroundResource(
					R.drawable.icon_tick);
          Intent mIntent = new Intent().setAction("hotel.money");
    			// The fixed value 3 identifies the tapped option.
    			mIntent.putExtra("money", 3);
    			activity.getApplicationContext().sendBroadcast(mIntent);
			    // Finish runs after sendBroadcast, so the intent is out before the screen closes.
			    activity.mActivity.finish();
       }
    }
