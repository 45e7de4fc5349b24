package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointList2Activity;
import com.zj360.app.user.UserPointListActivity;

/**
 * Opens the user point list when logged in. Otherwise it shows filterLayout,
 * the layout the sign-in and dismiss listeners hide again.
 */
public final class PointList2UserPointClickListener implements View.OnClickListener {
    public PointList2UserPointClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        if (activity.mApp.isLogged()) {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, UserPointListActivity.class);
            this.activity.mActivity.startActivity(intent);
        } else {
            this.activity.filterLayout.setVisibility(View.VISIBLE);
        }
    }

    private final PointList2Activity activity;
}
