/*
 * Click handler that hides the food order view's bottomBar, closing its call prompt without
 * dialing; DialFoodPhoneListener hides the same bar before it dials.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodViewActivity;

public final class CloseCallDialogListener implements View.OnClickListener {
    final OrderFoodViewActivity activity;

    public CloseCallDialogListener(OrderFoodViewActivity paramOrderFoodViewActivity) {
        activity = paramOrderFoodViewActivity;
    }

    public void onClick(View paramView) {
        activity.bottomBar.setVisibility(View.GONE);
    }
}
