/*
 * Opens MapNavActivity for the food order's shop. On click it puts the order's latitude, longitude
 * and shop name into extras under the zj360.extra.map keys, then starts the map screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFoodViewActivity;

/**
 * @Description: 地图导航
 */
public final class FoodMapNavClickListener implements View.OnClickListener {
	final OrderFoodViewActivity activity;

	public FoodMapNavClickListener(OrderFoodViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onClick(View view) {
		// The intent is built on the activity's mContext but is started through the activity
		// itself.
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.lat", activity.orderInfo.lat);
		intent.putExtra("zj360.extra.map.lng", activity.orderInfo.lng);
		intent.putExtra("zj360.extra.map.marker.tip",
				activity.orderInfo.s_name);
		activity.startActivity(intent);
	}
}
