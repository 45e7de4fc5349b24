/*
 * Click handler that reveals the activity's retryLayout when its view is tapped, leaving every
 * other view as it was.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsViewActivity;

public final class OrderFlightsViewShowListener implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public OrderFlightsViewShowListener(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.retryLayout.setVisibility(View.VISIBLE);
    }
}
