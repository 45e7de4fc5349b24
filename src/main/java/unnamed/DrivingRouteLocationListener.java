/*
 * Handles location results for the map picker. On a location fix it stores the current latitude
 * and longitude in the activity and shows the navigation button. If the activity has a route
 * search object, it then asks that object for a driving route from the fix to the destination
 * given to the constructor. On a location error it only shows a message.
 */
package unnamed;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.zj360.app.map.MapPickerActivity;
import com.zj360.app.widget.onReceiveLocationListener;

public final class DrivingRouteLocationListener extends onReceiveLocationListener
{
    final MapPickerActivity activity;
    private final LatLng destination;

    public DrivingRouteLocationListener(final MapPickerActivity activity, final LatLng pt)
    {
        this.activity = activity;
        this.destination = pt;
    }

    @Override
    public final void onReceiveLocation(final BDLocation location)
    {
        // The coordinates are stored before anything else, so they are kept even when the route
        // search is skipped or throws.
        MapPickerActivity.setCurrentLat(this.activity, location.getLatitude());
        MapPickerActivity.setCurrentLng(this.activity, location.getLongitude());

        this.activity.navButton.setVisibility(View.VISIBLE);

        final LatLng startPoint = new LatLng(location.getLatitude(), location.getLongitude());

        // With no route search object, the fix is still recorded and the button shown, but no
        // route is requested.
        if (this.activity.routeSearch != null)
        {
            try
            {
                final PlanNode stNode = PlanNode.withLocation(startPoint);
                final PlanNode enNode = PlanNode.withLocation(this.destination);

                this.activity.routeSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
            }
            catch (final Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReceiveError(final int errorCode)
    {
        // The message reads "Sorry, unable to locate your position"; the error code is not used.
        this.activity.showMessage("抱歉，无法定位您的位置");
    }
}
