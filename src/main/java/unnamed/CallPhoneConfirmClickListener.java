/*
 * Asks before placing a call. If the loaded order has no phone number, it shows an alert and
 * stops; otherwise it writes the number into the bottom hint and shows the bottom layout, which
 * CallPhoneClickListener3 and HideCallPromptClickListener2 later hide.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSceneryViewActivity;

public final class CallPhoneConfirmClickListener implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public CallPhoneConfirmClickListener(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null number and an empty number both count as missing. orderFoodView itself must
        // already be loaded, because it is dereferenced here.
        if (this.activity.orderFoodView.phone == null || this.activity.orderFoodView.phone.length() == 0) {
            this.activity.showAlert("联系电话为空！");
            return;
        }
        this.activity.tvBottomHint.setText("是否拨打电话: " + this.activity.orderFoodView.phone + "？");
        this.activity.layoutBottom.setVisibility(View.VISIBLE);
    }
}
