/*
 * Confirms the call prompt. It hides the prompt layout and starts a CALL intent that dials the
 * order's phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewCallListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewCallListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.payLayout.setVisibility(View.GONE);
        try {
            // The prompt is hidden before dialing. Any exception from building or starting the
            // intent is caught and only printed.
            Intent intent = new Intent(
                    "android.intent.action.CALL", Uri
                    .parse("tel:" + activity.orderView.phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
