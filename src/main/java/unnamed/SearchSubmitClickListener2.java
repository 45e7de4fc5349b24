/*
 * Checks the hotel search form and opens HotelsListActivity with the chosen criteria. City,
 * check-in and check-out text must each be non-empty, checked in that order, and only the first
 * missing one is reported. The dates are then parsed from checkInText and checkOutText and stored
 * on the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelsListActivity;
import com.zj360.app.hotel.HotelsSearchActivity;
import com.zj360.app.util.DataUtil;

public final class SearchSubmitClickListener2
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public SearchSubmitClickListener2(HotelsSearchActivity hotelssearchactivity)
  {
	  activity = hotelssearchactivity;
  }

  public final void onClick(View view)
  {
    String s = HotelsSearchActivity.getCityText(this.activity).getText().toString();
    String s1 = HotelsSearchActivity.getKeywordEdit(this.activity).getText().toString();
    String s2 = HotelsSearchActivity.getCheckInDisplay(this.activity).getText().toString();
    String s3 = HotelsSearchActivity.getCheckOutDisplay(this.activity).getText().toString();
    
    if(s.length() == 0)
    {
    	activity.showMessage("请选择城市");
    } else if(s2.length() == 0)
    {
    	activity.showMessage("请选择入住时间");
        return;
    } else if(s3.length() == 0)
    {
    	activity.showMessage("请选择离店时间");
        return;
    } else
    {
    	HotelsSearchActivity.setCheckInDate(activity, DataUtil.stringToDate(activity.checkInText));
    	HotelsSearchActivity.setCheckOutDate(activity, DataUtil.stringToDate(activity.checkOutText));
        // after is strict, so equal dates pass: a check-in and check-out on the same day both
        // parse to the same Date, after returns false and the search goes ahead.
        if(HotelsSearchActivity.getCheckInDate(activity).after(HotelsSearchActivity.getCheckOutDate(activity)))
        {
        	activity.showMessage("离店时间需在入住时间之后");
            return;
        } else
        {
        	// Keyword, star level and price level are saved as preferences before the list opens,
        	// with the two numbers stored as text.
        	activity.mApp.setPreference("hotel_key", s1);
        	activity.mApp.setPreference("hotel_star", (new StringBuilder()).append(activity.starLevel).toString());
        	activity.mApp.setPreference("hotel_money", (new StringBuilder()).append(activity.priceLevel).toString());
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, HotelsListActivity.class);
            intent.putExtra("key", s1);
            intent.putExtra("city", s);
            intent.putExtra("join", activity.checkInText);
            // The check-out text is sent under the extra name "level", and "join" carries
            // check-in.
            intent.putExtra("level", activity.checkOutText);
            intent.putExtra("star", activity.starLevel);
            intent.putExtra("minPrice", activity.minPrice);
            intent.putExtra("maxPrice", activity.maxPrice);
            intent.putExtra("yu", activity.yuFlag);
            activity.mActivity.startActivity(intent);
        }
    }
  }
}
