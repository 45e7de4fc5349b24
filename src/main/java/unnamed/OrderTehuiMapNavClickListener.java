/*
 * Opens MapNavActivity centred on the order's lat and lng, with the shop name as the marker tip.
 * The fields are read at tap time, so OrderTehuiLoadCallBack must have filled orderInfo first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiMapNavClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiMapNavClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.lat", activity.orderInfo.lat);
		intent.putExtra("zj360.extra.map.lng", activity.orderInfo.lng);
		intent.putExtra("zj360.extra.map.marker.tip", activity.orderInfo.s_name);
		activity.startActivity(intent);
	}
}
