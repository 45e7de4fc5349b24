/*
 * Click handler that opens the map navigation screen for the KTV shop. It passes the order's lat
 * and lng and uses the shop name as the marker tip, under the zj360.extra.map extra keys.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderKTVViewActivity;

public final class KtvOrderMapNavClickListener implements View.OnClickListener {

	final OrderKTVViewActivity activity;

	public KtvOrderMapNavClickListener(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.lat", activity.orderFood.lat);
		intent.putExtra("zj360.extra.map.lng", activity.orderFood.lng);
		intent.putExtra("zj360.extra.map.marker.tip",activity.orderFood.s_name);
		activity.startActivity(intent);
	}
}
