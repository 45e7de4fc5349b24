/*
 * Closes the point order screen by calling finish on its mActivity when back is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointSubActivity;

public final class PointSubBackClickListener implements View.OnClickListener {
    public PointSubBackClickListener(final PointSubActivity pointSubActivity) {
        activity = pointSubActivity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.mActivity.finish();
    }

    private final PointSubActivity activity;
}
