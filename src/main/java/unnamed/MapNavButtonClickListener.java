/*
 * Thin click adapter for MapPickerActivity: the click only calls startNavSearch, and the route
 * search and its inputs stay inside the activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.map.MapPickerActivity;

/**
 * The nav button of the map picker: searches the driving route to the picked place.
 */
public final class MapNavButtonClickListener implements View.OnClickListener {

	final MapPickerActivity activity;

	public MapNavButtonClickListener(MapPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startNavSearch();
	}
}
