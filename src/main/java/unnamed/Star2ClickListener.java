/*
 * Handles the level-2 option on the star picker. This option's icon gets resource 2130837869 and
 * the other four get 2130837868. A "hotel.star" broadcast then carries star 2, and the picker
 * closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelStarSelectActivity;

public final class Star2ClickListener implements View.OnClickListener {
	final HotelStarSelectActivity activity;
	public Star2ClickListener(HotelStarSelectActivity aHotelStarSelectActivity) {
	    this.activity = aHotelStarSelectActivity;
	}
 @Override
  public final void onClick(View v) {
    
    HotelStarSelectActivity.getStar0Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar2Icon(activity).setBackgroundResource(2130837869);
    HotelStarSelectActivity.getStar3Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar4Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar5Icon(activity).setBackgroundResource(2130837868);
    
    Intent intent = new Intent().setAction("hotel.star");
    intent.putExtra("star", 2);
    // The broadcast is sent through the application context. HotelsSearchReceiver handles this
    // action, setting starLevel to 2 and showing "二星级及以下限". The picker is finished right after
    // sending.
    activity.getApplicationContext().sendBroadcast(intent);
    activity.mActivity.finish();
  }
}
