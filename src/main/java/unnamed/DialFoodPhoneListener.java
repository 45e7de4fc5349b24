/*
 * Click handler that confirms the call prompt on the food order view: it hides bottomBar, then
 * starts a CALL intent whose tel: URI is built from orderInfo.phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFoodViewActivity;

public final class DialFoodPhoneListener implements View.OnClickListener {
    final OrderFoodViewActivity activity;

    public DialFoodPhoneListener(OrderFoodViewActivity paramOrderFoodViewActivity) {
        activity = paramOrderFoodViewActivity;
    }

    public void onClick(View paramView) {
        // Hiding comes first, so the prompt closes even when the call cannot start. Exceptions
        // from starting the intent are caught and only printed.
        activity.bottomBar.setVisibility(View.GONE);
        try {
            Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.orderInfo.phone));
            activity.startActivity(localIntent);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
