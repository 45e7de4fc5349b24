/*
 * Click handler that opens the call prompt on the takeout order view. An empty phone shows an
 * alert instead, and otherwise remarkText asks whether to call the number and bottomBar is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class ShowCallDialogListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public ShowCallDialogListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        // orderInfo.phone must be loaded and non-null here, because its length is read without a
        // null check.
        if (activity.orderInfo.phone.length() == 0) {
            activity.showAlert("联系电话为空！");
        } else {
            activity.remarkText.setText("是否拨打电话: " + activity.orderInfo.phone + "？");
            activity.bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
