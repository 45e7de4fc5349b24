/*
 * Click handler whose onClick does nothing. Attaching it still makes the view clickable, so taps
 * on that view are consumed without effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointList2Activity;

public final class PointList2EmptyClickListener implements View.OnClickListener {
    public PointList2EmptyClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
    }

    final PointList2Activity activity;
}
