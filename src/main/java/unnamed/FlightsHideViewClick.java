/*
 * Click listener that hides the flight order view's retryLayout and leaves the rest of the screen
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsViewActivity;

public final class FlightsHideViewClick implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public FlightsHideViewClick(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.retryLayout.setVisibility(View.GONE);
    }
}
