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
		if (!activity.shopInfo.address.contains("")
				&& !activity.shopInfo.address.contains("")) {
			address = ((SceneryViewActivity) activity).mApp
					.getPreference("local.zj360.city.name")
					+ activity.shopInfo.address;
		} else
			address = activity.shopInfo.address;
		Intent mapNavIntent = new Intent(activity.mContext, MapNavActivity.class);
		mapNavIntent.putExtra("zj360.extra.map.addr", address);
		mapNavIntent.putExtra("zj360.extra.map.marker.tip",
				activity.shopInfo.name);
		activity.startActivity(mapNavIntent);
	}
}
