/*
 * Closes the hotel money selection screen by finishing activity.mActivity, without ticking any
 * option or sending the "hotel.money" broadcast.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelMoneySelectActivity;

public final class HotelMoneyCloseListener implements View.OnClickListener {

       public HotelMoneyCloseListener(HotelMoneySelectActivity activity) {
          this.activity = activity;
       }

       final HotelMoneySelectActivity activity;

       @Override
       public final void onClick(View v) {
          activity.mActivity.finish();
       }
    }
