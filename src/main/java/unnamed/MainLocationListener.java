/*
 * Receives location fixes. For a fix with a positive latitude, it stores the latitude and
 * longitude on the main activity and asks the API for the open city at that point, which reports
 * to openCityCallback.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zj360.app.MainActivity;
import com.zj360.app.api.Api;
import com.zj360.app.widget.onReceiveLocationListener;

// Baidu位置情報の受信
public final class MainLocationListener extends onReceiveLocationListener {
	
	final MainActivity mainActivity;
	
	public MainLocationListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onReceiveLocation(BDLocation location) {
		String str = "got location:" + location.getLatitude() + " "
				+ location.getLongitude();

		// A latitude of zero or below skips both the store and the request; for example, 0.0 or
		// -33.9 leaves the earlier coordinates untouched and sends nothing.
		if (location.getLatitude() > 0) {
			MainActivity.setLat(mainActivity, location.getLatitude());
			MainActivity.setLng(mainActivity, location.getLongitude());
			new Api(mainActivity.openCityCallback, mainActivity.app)
					.getOpenCity(location
							.getLatitude(), location.getLongitude(), "");
		}
	}
	
	@Override
	public final void onReceiveError(int error) {
		String strError = "onReceiveError=" + error;
	}
}
