/*
 * Opens the search screen from the second point list screen, starting from mActivity with no
 * extras, the same as the search bar listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointList2Activity;
import com.zj360.app.point.PointSearchActivity;

public final class PointList2SearchClickListener implements View.OnClickListener {
    public PointList2SearchClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, PointSearchActivity.class);
        // The list screen stays on the back stack, so pressing back returns to it.
        this.activity.mActivity.startActivity(intent);
    }

    private final PointList2Activity activity;
}
