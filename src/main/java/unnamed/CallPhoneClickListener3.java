/*
 * Dials the number offered in the bottom confirmation bar. A click hides that bar and then starts
 * a CALL intent for the loaded order's phone number through the owning activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderSceneryViewActivity;

public final class CallPhoneClickListener3 implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public CallPhoneClickListener3(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.layoutBottom.setVisibility(View.GONE);
        // Any exception from startActivity is only printed. A failed call leaves the bar hidden
        // and shows the user nothing.
        try {
            Intent it = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.orderFoodView.phone));
            this.activity.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
