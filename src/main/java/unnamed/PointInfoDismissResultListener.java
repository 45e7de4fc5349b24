/*
 * Dismiss handler for the goods page's action layout, which PointInfoVisibleCallBack shows after a
 * successful reply; a click hides it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoDismissResultListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoDismissResultListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.actionLayout.setVisibility(View.GONE);
    }
}
