/*
 * Subclass of the Baidu overlay utility that overrides nothing; it only binds the overlay to the
 * given map and keeps the MapNavActivity reference.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.zj360.app.map.MapNavActivity;

/**
 * Driving route overlay of the map page, with the default start and end markers.
 */
public final class RouteOverlay extends DrivingRouteOverlay {

	final MapNavActivity activity;

	public RouteOverlay(MapNavActivity activity, BaiduMap baiduMap) {
		super(baiduMap);
		this.activity = activity;
	}
}
