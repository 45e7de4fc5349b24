/*
 * Receives broadcasts that carry the search screen's picks and writes each one into the activity's
 * fields and views. The action chooses the branch. Check-in and check-out dates are shown with
 * their weekday and saved to preferences, and a city pick sets the city id and name. Star and
 * price picks map a level number to a label, and a price pick also sets a min and max. An action
 * matching no branch changes nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.hotel.HotelsSearchActivity;

public final class HotelsSearchReceiver extends BroadcastReceiver {
	final HotelsSearchActivity activity;
	
	public HotelsSearchReceiver(HotelsSearchActivity aHotelsSearchActivity) {
	    this.activity = aHotelsSearchActivity;
	}
	
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("to.setjoin")) {
    	HotelsSearchActivity.getCheckInDisplay(activity).setText(intent
          .getStringExtra("Time")+" "+intent.getStringExtra("dayweek"));
      
    	activity.checkInText = intent.getStringExtra("Time");
      
    	// The check-in date is saved under "hotel_start" with commit, which writes synchronously.
    	// checkInText is set before getSpecifiedDayAfter runs, so that call receives the new date.
    	HotelsSearchActivity.getPrefs(activity).edit().putString("hotel_start", activity.checkInText).commit();

      // 如果 修改 入住时间
    	activity.getSpecifiedDayAfter(activity.checkInText);
    } else if (intent.getAction().equals("to.setback")) {
    	HotelsSearchActivity.getCheckOutDisplay(activity).setText(intent
          .getStringExtra("Time")+" "+intent.getStringExtra("dayweek"));
    	activity.checkOutText = intent.getStringExtra("Time");
    	// A new check-out date is only shown, stored and saved under "hotel_end". Unlike check-in,
    	// nothing further is called.
    	HotelsSearchActivity.getPrefs(activity).edit().putString("hotel_end", activity.checkOutText).commit();
    	
    } else if (intent.getAction().equals("hotel.select.city")) {
      
      // The id goes to city and the display name goes to join, and the city text then shows join.
      activity.city = intent.getStringExtra("id");
      activity.join = intent.getStringExtra("name");
      HotelsSearchActivity.getCityText(activity).setText(activity.join);
      
    } else if (intent.getAction().equals("hotel.star")) {
    	// A missing extra yields -1. The senders in this package send 0, 2, 3, 4 or 5. Any other
    	// value still overwrites starLevel but leaves the label as it was.
    	activity.starLevel = intent.getIntExtra("star", -1);
      if (activity.starLevel == 0) {
        HotelsSearchActivity.getStarText(activity).setText("不限");
      
      } else if (activity.starLevel == 2) {
        HotelsSearchActivity.getStarText(activity).setText("二星级及以下限");
       
      } else if (activity.starLevel == 3) {
        HotelsSearchActivity.getStarText(activity).setText("三星级/舒适");
      
      } else if (activity.starLevel == 4) {
    	  HotelsSearchActivity.getStarText(activity).setText("四星级/高档");

      } else if (activity.starLevel == 5) {
    	  HotelsSearchActivity.getStarText(activity).setText("五星级/豪华");
      
      }
    } else if (intent.getAction().equals("hotel.money")) {
    	// Each price level sets a label and a range. Going by the labels, 0 in maxPrice means no
    	// upper limit: level 0 gives 0 and 0 for "不限", and level 6 gives 1001 and 0. Level 3, for
    	// example, gives 301 to 450. A missing extra gives -1, which leaves the label, minPrice
    	// and maxPrice unchanged.
    	activity.priceLevel = intent.getIntExtra("money", -1);
      if (activity.priceLevel == 0) {
    	  HotelsSearchActivity.getPriceText(activity).setText("不限");
    	  activity.minPrice = 0;
    	  activity.maxPrice = 0;
      } else if (activity.priceLevel == 1) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥150以下");
    	  activity.minPrice = 0;
    	  activity.maxPrice = 150;
      } else if (activity.priceLevel == 2) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥151-¥300");
    	  activity.minPrice = 151;
    	  activity.maxPrice = 300;
      } else if (activity.priceLevel == 3) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥301-¥450");
    	  activity.minPrice = 301;
    	  activity.maxPrice = 450;
      } else if (activity.priceLevel == 4) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥451-¥600");
    	  activity.minPrice = 451;
    	  activity.maxPrice = 600;
      } else if (activity.priceLevel == 5) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥601-¥1000");
    	  activity.minPrice = 601;
    	  activity.maxPrice = 1000;
      } else if (activity.priceLevel == 6) {
    	  HotelsSearchActivity.getPriceText(activity).setText("¥1000以上");
    	  activity.minPrice = 1001;
    	  activity.maxPrice = 0;
      }
      
    }
  }
}
