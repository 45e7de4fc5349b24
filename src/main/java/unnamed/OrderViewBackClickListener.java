/*
 * Click handler that closes the order screen by calling finish() on the activity's mActivity and
 * does nothing else with the order.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderExchangeViewActivity;

public final class OrderViewBackClickListener implements View.OnClickListener {

    public OrderViewBackClickListener(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }

    final OrderExchangeViewActivity activity;
}
