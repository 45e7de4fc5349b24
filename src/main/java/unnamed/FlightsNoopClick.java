/*
 * Click listener tied to the flight order view whose onClick has an empty body, so a tap on a view
 * using it has no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFligthsViewActivity;

public final class FlightsNoopClick implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public FlightsNoopClick(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
