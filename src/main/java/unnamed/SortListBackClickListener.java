/*
 * Leaves the sort list screen when its back control is clicked, by finishing the activity's
 * mActivity reference.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.SortListActivity;

public final class SortListBackClickListener implements View.OnClickListener {
    final SortListActivity activity;

    public SortListBackClickListener(SortListActivity sortListActivity) {
        this.activity = sortListActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
