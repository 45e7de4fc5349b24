/*
 * Counterpart of MapClickListener: a click on the activity's own marker reopens the info window
 * given at construction and returns true to consume the click.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.zj360.app.map.MapNavActivity;

/**
 * A click on the place's marker shows its tip window again.
 */
public final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final MapNavActivity activity;
	private final InfoWindow infoWindow;

	public MarkerClickListener(MapNavActivity activity, InfoWindow infoWindow) {
		this.activity = activity;
		this.infoWindow = infoWindow;
	}

	@Override
	public final boolean onMarkerClick(Marker marker) {
		if (marker != MapNavActivity.getMarker(activity)) {
			// Other markers return false, leaving their clicks unconsumed.
			return false;
		}
		activity.baiduMap.showInfoWindow(infoWindow);
		return true;
	}
}
