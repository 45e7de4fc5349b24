/*
 * Opens the map navigation screen for the order's shop, passing the shop's latitude, longitude and
 * name (as the marker tip) in extras. It reads orderInfo, so it throws if the load callback has
 * not set it or set it to null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewNavListener implements View.OnClickListener {
	final OrderBeautyViewActivity activity ;

    public  OrderBeautyViewNavListener(final  OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        final Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.lat", this.activity.orderInfo.lat);
        intent.putExtra("zj360.extra.map.lng", this.activity.orderInfo.lng);
        intent.putExtra("zj360.extra.map.marker.tip", this.activity.orderInfo.s_name);
        this.activity.startActivity(intent);
    }
}
