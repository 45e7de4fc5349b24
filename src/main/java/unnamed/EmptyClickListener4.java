/*
 * Click listener tied to an OrderExchangeViewActivity whose onClick body is empty, so a click on
 * its view changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderExchangeViewActivity;

public final class EmptyClickListener4 implements View.OnClickListener {

    public EmptyClickListener4(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {}

    final OrderExchangeViewActivity activity;
}
