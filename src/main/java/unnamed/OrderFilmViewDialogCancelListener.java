/*
 * Dismisses the call prompt opened by the phone listener by hiding payLayout, without dialing
 * anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewDialogCancelListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewDialogCancelListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.payLayout.setVisibility(View.GONE);
    }
}
