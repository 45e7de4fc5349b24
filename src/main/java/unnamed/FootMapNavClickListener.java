/*
 * Opens MapNavActivity for the foot order's shop. On click it puts the order's latitude, longitude
 * and shop name into extras under the zj360.extra.map keys, then starts the map screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 地图导航
 */
public final class FootMapNavClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootMapNavClickListener(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		// The intent is built on the activity's mContext but is started through the activity
		// itself.
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.lat", activity.orderFood.lat);
		intent.putExtra("zj360.extra.map.lng", activity.orderFood.lng);
		intent.putExtra("zj360.extra.map.marker.tip",
				activity.orderFood.s_name);
		activity.startActivity(intent);
	}
}
