/*
 * Click handler that first hides the activity's backLayout. Then, depending on the activity's
 * displayMode, it sends an order action request whose response goes to the activity's
 * actionCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderExchangeViewActivity;

public final class HideAndActionClickListener implements View.OnClickListener {

    public HideAndActionClickListener(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.backLayout.setVisibility(View.GONE);
        // Modes 4 and 5 pass the mode itself as the action code; any other mode only hides the
        // layout.
        if (activity.displayMode == 4) {
        	Api api = new Api(activity.actionCallback, activity.mApp);
        	api.orderAction(OrderExchangeViewActivity.getOrderSn(activity), 4);
        } else if (activity.displayMode == 5) {
        	Api api = new Api(activity.actionCallback, activity.mApp);
        	api.orderAction(OrderExchangeViewActivity.getOrderSn(activity), 5);
        }
    }

    final OrderExchangeViewActivity activity;
}
