/*
 * Opens the search screen from the second point list screen's search bar. It starts from mActivity
 * with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointList2Activity;
import com.zj360.app.point.PointSearchActivity;

public final class PointList2SearchBarClickListener implements View.OnClickListener {
    public PointList2SearchBarClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, PointSearchActivity.class);
        // The list screen is not finished, so pressing back in the search screen returns to it.
        this.activity.mActivity.startActivity(intent);
    }

    private final PointList2Activity activity;
}
