/*
 * Opens MapNavActivity for the place in the loaded order. The order's latitude, longitude and name
 * are passed as intent extras, so the map screen receives the coordinates and a marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderSceneryViewActivity;

public final class OpenMapClickListener implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public OpenMapClickListener(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity.mContext, MapNavActivity.class);
        // orderFoodView must already be loaded. The extra keys must match the ones MapNavActivity
        // reads.
        intent.putExtra("zj360.extra.map.lat", this.activity.orderFoodView.lat);
        intent.putExtra("zj360.extra.map.lng", this.activity.orderFoodView.lng);
        // The order's s_name becomes the marker tip text; a null name is passed on as a null
        // extra.
        intent.putExtra("zj360.extra.map.marker.tip", this.activity.orderFoodView.s_name);
        this.activity.startActivity(intent);
    }
}
