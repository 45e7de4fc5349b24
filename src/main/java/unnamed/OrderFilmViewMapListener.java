/*
 * Opens MapNavActivity for the film order's venue, passing the order's latitude, longitude and
 * shop name as map extras. It reads orderView, so the load callback must have stored a parsed
 * order first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewMapListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewMapListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext,
                MapNavActivity.class);
        intent.putExtra("zj360.extra.map.lat", activity.orderView.lat);
        intent.putExtra("zj360.extra.map.lng", activity.orderView.lng);
        intent.putExtra("zj360.extra.map.marker.tip", activity.orderView.s_name);
        activity.startActivity(intent);
    }
}
