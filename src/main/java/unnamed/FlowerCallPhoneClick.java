/*
 * Click listener for the call confirmation that hides confirmLayout and then starts an ACTION_CALL
 * intent for "tel:" plus the order's phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerCallPhoneClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerCallPhoneClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.confirmLayout.setVisibility(View.GONE);
        // Any exception from starting the call, such as a SecurityException when the call
        // permission is not granted, is only printed. The dialog is hidden before the call is
        // attempted, so it is gone either way.
        try {
            this.activity.startActivity(new Intent("android.intent.action.CALL", 
                    Uri.parse("tel:" + this.activity.orderInfo.phone)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
