/*
 * Finish-only handler for MapPickerActivity's map: each time a pan or zoom settles, the new target
 * becomes centerLatLng and is sent to geoCoder.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.zj360.app.map.MapPickerActivity;

/**
 * When the map stops moving, its centre is the picked place: its address is looked up.
 */
public final class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {

	final MapPickerActivity activity;

	public MapStatusChangeListener(MapPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapStatusChangeFinish(MapStatus status) {
		// Stored before the request, so the centre is already set even if the geocode result never
		// arrives.
		activity.centerLatLng = status.target;
		activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
				.location(status.target));
	}
}
