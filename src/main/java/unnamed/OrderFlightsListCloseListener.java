/*
 * Click handler that closes the flights order list screen by finishing the activity stored in the
 * list activity's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsListActivity;

public final class OrderFlightsListCloseListener implements View.OnClickListener {
    final OrderFligthsListActivity activity;

    public OrderFlightsListCloseListener(OrderFligthsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
