/*
 * Click handler whose only effect is setting the activity's backLayout to GONE, which removes it
 * from the layout as well as hiding it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderExchangeViewActivity;

public final class HideViewClickListener4 implements View.OnClickListener {

    public HideViewClickListener4(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.backLayout.setVisibility(View.GONE);
    }
    final OrderExchangeViewActivity activity;
}
