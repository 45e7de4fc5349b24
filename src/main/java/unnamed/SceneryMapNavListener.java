/*
 * Click handler that opens MapNavActivity for the loaded scenery, passing an address string and
 * the scenery name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryMapNavListener implements View.OnClickListener {
	final SceneryViewActivity activity;

	public SceneryMapNavListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String address = "";
		// Chooses between prefixing the stored city-name preference to the address and passing the
		// address unchanged.
		if (!activity.beautyView.address.contains("")
				&& !activity.beautyView.address.contains("")) {
			address = activity.mApp
					.getPreference("local.zj360.city.name")
					+ activity.beautyView.address;
		} else
			address = activity.beautyView.address;
		Intent mapNavIntent = new Intent(activity.mContext, MapNavActivity.class);
		mapNavIntent.putExtra("zj360.extra.map.addr", address);
		mapNavIntent.putExtra("zj360.extra.map.marker.tip",
				activity.beautyView.name);
		activity.startActivity(mapNavIntent);
	}
}
