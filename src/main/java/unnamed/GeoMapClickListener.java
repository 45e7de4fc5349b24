/*
 * Map-tap handler for MapNavActivity: any tap on blank map closes the info window baiduMap is
 * showing, and a POI tap returns false, leaving that event unhandled.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.zj360.app.map.MapNavActivity;

/**
 * A click on the map hides the geocoded marker's tip window.
 */
public final class GeoMapClickListener implements BaiduMap.OnMapClickListener {

	final MapNavActivity activity;

	public GeoMapClickListener(MapNavActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapClick(LatLng point) {
		activity.baiduMap.hideInfoWindow();
	}

	@Override
	public final boolean onMapPoiClick(MapPoi poi) {
		return false;
	}
}
