package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointListActivity;
import com.zj360.app.user.UserPointListActivity;

/**
 * Opens the user point list when logged in. Otherwise it shows sortLayout,
 * which the login and dismiss listeners hide again.
 */
public final class PointListUserPointClickListener implements View.OnClickListener {
    public PointListUserPointClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        if (activity.mApp.isLogged()) {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, UserPointListActivity.class);
            this.activity.mActivity.startActivity(intent);
        } else {
            this.activity.sortLayout.setVisibility(View.VISIBLE);
        }
    }

    private final PointListActivity activity;
}
