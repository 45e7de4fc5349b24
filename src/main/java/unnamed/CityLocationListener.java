/*
 * Receives the device location for the city picker, saves the coordinates and reloads the city
 * list with them.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zj360.app.SelectCity;
import com.zj360.app.widget.onReceiveLocationListener;

public final class CityLocationListener extends onReceiveLocationListener {

	final SelectCity selectCity;

	public CityLocationListener(SelectCity selectCity) {
		this.selectCity = selectCity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// The loading layout is dismissed before the null check, so it closes even when no city
		// list exists.
		selectCity.dismissLoadingLayout();
		if (SelectCity.getCityList(selectCity) != null) {
			selectCity.mApp.setPreference("local.zj360.lat", location.getLatitude() + "");
			selectCity.mApp.setPreference("local.zj360.lng", location.getLongitude() + "");
			SelectCity.getCityList(selectCity).refresh(location.getLatitude(), location.getLongitude());
		}
	}

	@Override
	public void onReceiveError(int errorCode) {
		selectCity.dismissLoadingLayout();
		// On error the list reloads with -1 for both coordinates, and no preference is written.
		SelectCity.getCityList(selectCity).refresh(-1, -1);
	}
}
