package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

/**
 * Hides actionLayout, which PointInfoVisibleCallBack shows after a successful request.
 */
public final class PointInfoHideResultListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoHideResultListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.actionLayout.setVisibility(View.GONE);
    }
}
