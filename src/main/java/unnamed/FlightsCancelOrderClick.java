/*
 * Click listener that submits a cancel request for the flight order shown in the activity, with a
 * loading text displayed while the request runs.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFligthsViewActivity;

public final class FlightsCancelOrderClick implements View.OnClickListener {
    final OrderFligthsViewActivity activity;

    public FlightsCancelOrderClick(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Hides retryLayout before showing the loading text. cancelCallBack receives the result
        // for orderSn.
        this.activity.retryLayout.setVisibility(View.GONE);
        this.activity.showLoadingLayout("正在提交...");
        new Api(this.activity.cancelCallBack, this.activity
                .mApp).flightscancelOrder(this.activity.orderSn);
    }
}
