/*
 * Click handler that closes the flights order detail screen by finishing the activity held in its
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsViewActivity;

public final class OrderFlightsViewBackListener implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewBackListener(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
