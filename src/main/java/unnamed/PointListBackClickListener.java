/*
 * Closes the point list screen by calling finish on its mActivity when back is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointListActivity;

public final class PointListBackClickListener implements View.OnClickListener {
    public PointListBackClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.mActivity.finish();
    }

    final PointListActivity activity;
}
