/*
 * Click listener that opens MapNavActivity for the flower order's location. It passes the order's
 * lat and lng, with s_name as the marker tip, as intent extras. orderInfo has to be loaded before
 * the tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerMapNavClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerMapNavClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.lat", this.activity.orderInfo.lat);
        intent.putExtra("zj360.extra.map.lng", this.activity.orderInfo.lng);
        intent.putExtra("zj360.extra.map.marker.tip", this.activity.orderInfo.s_name);
        this.activity.startActivity(intent);
    }
}
