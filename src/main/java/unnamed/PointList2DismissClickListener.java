package unnamed;

import android.view.View;

import com.zj360.app.point.PointList2Activity;

/**
 * Hides filterLayout, undoing what the cart and point listeners show when logged
 * out.
 */
public final class PointList2DismissClickListener implements View.OnClickListener {
    public PointList2DismissClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.filterLayout.setVisibility(View.GONE);
    }

    final PointList2Activity activity;
}
