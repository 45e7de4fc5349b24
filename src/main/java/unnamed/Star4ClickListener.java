/*
 * Handles the level-4 option on the star picker. The level-4 icon gets resource 2130837869 and the
 * other four get 2130837868. A "hotel.star" broadcast then carries star 4, and the picker closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelStarSelectActivity;

public final class Star4ClickListener implements View.OnClickListener {
final HotelStarSelectActivity activity;
	
	public Star4ClickListener(HotelStarSelectActivity aHotelStarSelectActivity) {
	    this.activity = aHotelStarSelectActivity;
	}
  @Override
  public final void onClick(View v) {
    
    HotelStarSelectActivity.getStar0Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar2Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar3Icon(activity).setBackgroundResource(2130837868);
    HotelStarSelectActivity.getStar4Icon(activity).setBackgroundResource(2130837869);
    HotelStarSelectActivity.getStar5Icon(activity).setBackgroundResource(2130837868);
    
    Intent intent = new Intent().setAction("hotel.star");
    intent.putExtra("star", 4);
    // HotelsSearchReceiver handles this action, setting starLevel to 4 and showing "四星级/高档". The
    // broadcast is sent through the application context before finish is called.
    activity.getApplicationContext().sendBroadcast(intent);
    activity.mActivity.finish();
  }
}
