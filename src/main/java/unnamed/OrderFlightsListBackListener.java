/*
 * Click handler that leaves the flights order list screen by calling finish on the activity held
 * in its mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsListActivity;

public final class OrderFlightsListBackListener implements View.OnClickListener {
    final OrderFligthsListActivity activity;

    public OrderFlightsListBackListener(OrderFligthsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
