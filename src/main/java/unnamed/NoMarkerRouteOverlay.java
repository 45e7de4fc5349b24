/*
 * Driving route overlay for a Baidu map that returns null for both the start and terminal marker
 * icons, and keeps a reference to the map picker activity.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.zj360.app.map.MapPickerActivity;

public final class NoMarkerRouteOverlay extends DrivingRouteOverlay
{
    final MapPickerActivity activity;

    public NoMarkerRouteOverlay(final MapPickerActivity activity, final BaiduMap baiduMap)
    {
        super(baiduMap);
        this.activity = activity;
    }

    @Override
    public final BitmapDescriptor getStartMarker()
    {
        // Returning null instead of a descriptor is the only change from the base overlay for the
        // start point.
        return null;
    }
    
    @Override
    public final BitmapDescriptor getTerminalMarker()
    {
        return null;
    }
}
