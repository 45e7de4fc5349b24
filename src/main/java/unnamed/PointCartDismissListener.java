/*
 * Cancel handler for the cart's delete dialog: a click hides selectAllLayout and sends no request,
 * leaving orderSn and payPrice as they were set.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCartActivity;

public final class PointCartDismissListener implements View.OnClickListener {
    final PointCartActivity activity;

    public PointCartDismissListener(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectAllLayout.setVisibility(View.GONE);
    }
}
