/*
 * Click listener that asks before calling the flower order's phone number. It puts the question in
 * cancelStatusText and shows confirmLayout, or it shows an alert when the number is empty.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerCallConfirmClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerCallConfirmClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // phone has to be non-null here. An empty number leads to the alert, and confirmLayout
        // stays hidden.
        if (this.activity.orderInfo.phone.length() == 0) {
            this.activity.showAlert("联系电话为空！");
        } else {
            this.activity.cancelStatusText.setText("是否拨打电话: " + this.activity.orderInfo.phone + "？");
            this.activity.confirmLayout.setVisibility(View.VISIBLE);
        }
    }
}
