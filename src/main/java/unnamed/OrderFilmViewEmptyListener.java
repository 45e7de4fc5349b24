/*
 * Click handler whose onClick does nothing, so a view it is attached to takes taps without any
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewEmptyListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewEmptyListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
