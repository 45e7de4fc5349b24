/*
 * Location callback for MapNavActivity. A fix is written into the activity through its static
 * setters, where NavClickListener later reads it to replan; the nav button is then revealed and a
 * driving route requested. An error only shows a message.
 */
package unnamed;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.zj360.app.map.MapNavActivity;
import com.zj360.app.widget.onReceiveLocationListener;

/**
 * Stores the location fix on the map page, shows the nav button and asks for a driving route from
 * the fix to the place.
 */
public final class LocationCallBack extends onReceiveLocationListener {

	final MapNavActivity activity;
	private final LatLng destination;

	public LocationCallBack(MapNavActivity activity, LatLng destination) {
		this.activity = activity;
		this.destination = destination;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		MapNavActivity.setCurrentLat(activity, location.getLatitude());
		MapNavActivity.setCurrentLng(activity, location.getLongitude());

		MapNavActivity.getNavButton(activity).setVisibility(View.VISIBLE);

		// When routePlanSearch is null the route is skipped, but the coordinates are still saved
		// and the button is still shown.
		if (activity.routePlanSearch != null) {
			PlanNode stNode = PlanNode.withLocation(new LatLng(location
					.getLatitude(), location.getLongitude()));
			// destination is fixed at construction, so every fix plans a route to the same place.
			PlanNode enNode = PlanNode.withLocation(destination);
			activity.routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
					.from(stNode).to(enNode));
		}
	}

	@Override
	public final void onReceiveError(int errorCode) {
		activity.showMessage("抱歉，无法定位您的位置");
	}
}
