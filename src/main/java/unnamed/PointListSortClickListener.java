/*
 * Opens the sort list screen from the point list screen. No extras are passed, and the list screen
 * stays open, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointListActivity;
import com.zj360.app.point.SortListActivity;

public final class PointListSortClickListener implements View.OnClickListener {
    public PointListSortClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, SortListActivity.class);
        this.activity.mActivity.startActivity(intent);
    }

    private final PointListActivity activity;
}
