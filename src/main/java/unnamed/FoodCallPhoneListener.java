/*
 * Confirms the call prompt by hiding the booking layout, then starts a direct dial of the shop's
 * fixed phone through an ACTION_CALL intent with a tel: URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodCallPhoneListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodCallPhoneListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        activity.bookLayout.setVisibility(View.GONE);
        // Any exception from starting the call, such as a denied call permission, is only printed,
        // so the tap then does nothing visible beyond hiding the layout.
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.foodType.fixed_phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
