/*
 * Leaves the sort search list screen when its back control is clicked, by finishing the activity's
 * mActivity reference rather than the listener's own field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.SortSreachListActivity;

public final class SortSearchBackClickListener implements View.OnClickListener {
    final SortSreachListActivity activity;

    public SortSearchBackClickListener(SortSreachListActivity sortSreachListActivity) {
        this.activity = sortSreachListActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
