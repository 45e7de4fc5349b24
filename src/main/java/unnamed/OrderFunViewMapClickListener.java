/*
 * Opens MapNavActivity on the order's location and passes the latitude, the longitude and the shop
 * name under the zj360.extra.map keys. The shop name is used as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewMapClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewMapClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		// orderFood must already be set by the load callback, because its fields are read here
		// without a null check.
		Intent intent = new Intent(activity.mContext,MapNavActivity.class);
		
		intent.putExtra("zj360.extra.map.lat",  activity.orderFood.lat);
		intent.putExtra("zj360.extra.map.lng", activity.orderFood.lng);
		
		intent.putExtra("zj360.extra.map.marker.tip", activity.orderFood.s_name);
		
		activity.startActivity(intent);
	}

}
