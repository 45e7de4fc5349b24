/*
 * Click handler that opens MapNavActivity for the takeout order's shop, passing orderInfo's lat,
 * lng and s_name as map extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class OpenMapNavListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public OpenMapNavListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        // The three extra keys are the only data passed; lat and lng go with whatever type
        // orderInfo declares, and s_name serves as the marker tip.
        Intent localIntent = new Intent(activity.mContext, MapNavActivity.class);
        localIntent.putExtra("zj360.extra.map.lat", activity.orderInfo.lat);
        localIntent.putExtra("zj360.extra.map.lng", activity.orderInfo.lng);
        localIntent.putExtra("zj360.extra.map.marker.tip", activity.orderInfo.s_name);
        activity.startActivity(localIntent);
    }
}
