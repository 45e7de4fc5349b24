/*
 * Close handler for the points cart screen; a click on the attached view finishes the cart
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCartActivity;

public final class PointCartCloseListener implements View.OnClickListener {
    final PointCartActivity activity;

    public PointCartCloseListener(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
