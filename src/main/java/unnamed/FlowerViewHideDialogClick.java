/*
 * Click listener that dismisses the call confirmation by hiding confirmLayout, without placing the
 * call that FlowerCallPhoneClick would start.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerViewHideDialogClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerViewHideDialogClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.confirmLayout.setVisibility(View.GONE);
    }
}
