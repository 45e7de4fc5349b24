/*
 * Handles the no-limit option on the star picker. The star0 icon gets resource 2130837869 and the
 * other four get 2130837868. A "hotel.star" broadcast then carries star 0, and the picker closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelStarSelectActivity;

public final class StarAnyClickListener implements View.OnClickListener{
	final HotelStarSelectActivity activity;
	public StarAnyClickListener(HotelStarSelectActivity aHotelStarSelectActivity) {
	    this.activity = aHotelStarSelectActivity;
}
 @Override
  public final void onClick(View v) {
    
    HotelStarSelectActivity.getStar0Icon(activity).setBackgroundResource(2130837869);
    HotelStarSelectActivity.getStar2Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar3Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar4Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar5Icon(activity).setBackgroundResource(2130837868);
    
    Intent intent = new Intent().setAction("hotel.star");
    intent.putExtra("star", 0);
    // HotelsSearchReceiver handles this action, setting starLevel to 0 and showing "不限". The
    // broadcast is sent through the application context before finish is called.
    activity.getApplicationContext().sendBroadcast(intent);
    activity.mActivity.finish();
  }
}
