/*
 * Click handler for the exchange order's cancel button. When its label matches the first string,
 * it sets displayMode to 5, shows a notice and reveals the back layout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.point.PayOrder4Activity;

public final class OrderExchangeReturnListener implements View.OnClickListener {
    final OrderExchangeViewActivity activity;

    public OrderExchangeReturnListener(OrderExchangeViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if ("申请退货".equals(OrderExchangeViewActivity.getCancelButton(activity).getText().toString())) {
            activity.displayMode = 5;
            activity.evaluateText.setText("退货不退云红包");
            activity.backLayout.setVisibility(View.VISIBLE);
        } else {
            // Any other label opens PayOrder4Activity, passing the activity's orderType as the
            // orderPointType extra.
            Intent intent = new Intent(activity.mContext, PayOrder4Activity.class);
            intent.putExtra("orderPointType", activity.orderType);
            activity.startActivity(intent);
        }
    }
}
