/*
 * Fills the search screen's city from a location fix. It posts a CityMatchTask that matches the
 * located city against the city asset. A location error shows an alert instead.
 */
package unnamed;

import android.os.Handler;

import com.baidu.location.BDLocation;
import com.zj360.app.hotel.HotelsSearchActivity;
import com.zj360.app.widget.onReceiveLocationListener;

public final class HotelsSearchLocationListener extends onReceiveLocationListener {
final HotelsSearchActivity activity;
	
	public HotelsSearchLocationListener(HotelsSearchActivity aHotelsSearchActivity) {
	    this.activity = aHotelsSearchActivity;
	}
  @Override
  public final void onReceiveLocation(final BDLocation location) {
	  final String city = location.getCity();
    // new Handler() binds to the calling thread's looper, so the match runs on that thread 100 ms
    // after the fix.
    new Handler().postDelayed(new CityMatchTask(this, city), 100);


  }

  @Override
  public final void onReceiveError(int error) {
	  activity.showAlert("定位失败");
  }
}
