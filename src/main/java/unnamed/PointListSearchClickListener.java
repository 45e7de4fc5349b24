/*
 * Opens the search screen from the point list screen with no extras. The list screen is not
 * finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointListActivity;
import com.zj360.app.point.PointSearchActivity;

public final class PointListSearchClickListener implements View.OnClickListener {
    public PointListSearchClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, PointSearchActivity.class);
        this.activity.mActivity.startActivity(intent);
    }

    private final PointListActivity activity;
}
