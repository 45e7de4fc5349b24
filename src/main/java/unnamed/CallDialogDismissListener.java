/*
 * Click handler that hides the takeout order view's bottomBar, which ShowCallDialogListener shows
 * as the call prompt, without dialing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class CallDialogDismissListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public CallDialogDismissListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        activity.bottomBar.setVisibility(View.GONE);
    }
}
