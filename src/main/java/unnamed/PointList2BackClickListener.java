/*
 * Closes the second point list screen by calling finish on its mActivity when the back control is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointList2Activity;

public final class PointList2BackClickListener implements View.OnClickListener {
    public PointList2BackClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.mActivity.finish();
    }

    private final PointList2Activity activity;
}
