/*
 * Routes the cart button of the second point list screen. Logged-in users go to the cart screen,
 * and other users see filterLayout instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointCartActivity;
import com.zj360.app.point.PointList2Activity;

public final class PointList2CartClickListener implements View.OnClickListener {
    public PointList2CartClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        if (activity.mApp.isLogged()) {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, PointCartActivity.class);
            this.activity.mActivity.startActivity(intent);
        }
        else {
            // filterLayout stays visible until the sign-in listener or the dismiss listener sets
            // it back to GONE.
            this.activity.filterLayout.setVisibility(View.VISIBLE);
        }
    }

    private final PointList2Activity activity;
}
