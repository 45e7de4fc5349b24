/*
 * Click handler for the goods page whose onClick has an empty body, so clicks on the attached view
 * trigger no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoNoopClickListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoNoopClickListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
