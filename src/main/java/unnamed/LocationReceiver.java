/*
 * Location listener for the hotel search screen: a fix passes its city to checkCity after a 100 ms
 * delay, and an error shows an alert.
 */
package unnamed;

import android.os.Handler;

import com.baidu.location.BDLocation;
import com.zj360.app.hoteltehui.HotelsSearchActivity;
import com.zj360.app.widget.onReceiveLocationListener;

	//定位接收
	public final class LocationReceiver extends onReceiveLocationListener {
	    final HotelsSearchActivity activity;
        public LocationReceiver(HotelsSearchActivity a) {
            this.activity = a;
        }

	    @Override
	    public final void onReceiveLocation(BDLocation location) {
	        final String city = location.getCity();
	     	// new Handler() binds to the calling thread's Looper, so run executes on that thread.
	     	new Handler().postDelayed(new Runnable(){
    			@Override
    			public void run(){
    				activity.checkCity(city);
    			}
    		}, 100L);
	    }

	    @Override
	    public final void onReceiveError(int type) {
	        activity.showAlert("定位失败");        	
	    }
	}
