/*
 * Closes the point list screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserPointListActivity;

public final class PointListBackListener implements View.OnClickListener {
    final UserPointListActivity activity;

    public PointListBackListener(UserPointListActivity userPointListActivity) {
        this.activity = userPointListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
