/*
 * Close handler for the points goods page; a click finishes the page through its mActivity
 * reference.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoCloseListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoCloseListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
