/*
 * Replans the route on demand from state set elsewhere. The start is the current coordinates
 * LocationCallBack stored, and the end is the activity's latitude and longitude.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.zj360.app.map.MapNavActivity;

/**
 * The nav button: plans the driving route again, from the last location fix to the place.
 */
public final class NavClickListener implements View.OnClickListener {

	final MapNavActivity activity;

	public NavClickListener(MapNavActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LatLng start = new LatLng(MapNavActivity.getCurrentLat(activity),
				MapNavActivity.getCurrentLng(activity));
		LatLng end = new LatLng(activity.latitude, activity.longitude);
		// The route result arrives asynchronously through routePlanSearch's listener, not through
		// this click.
		activity.routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
				.from(PlanNode.withLocation(start))
				.to(PlanNode.withLocation(end)));
	}
}
