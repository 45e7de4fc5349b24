/*
 * Click handler that confirms the call prompt on the takeout order view: it hides bottomBar, then
 * starts a CALL intent whose tel: URI is built from orderInfo.phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class CallPhoneClickListener2 implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public CallPhoneClickListener2(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        // The bar is hidden before dialing, so it closes even when starting the call throws. Such
        // failures, for example a missing call permission, are caught and only printed.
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
