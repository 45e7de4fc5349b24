/*
 * Forwards a click to the activity's first sort selector. It casts the clicked view to Button, so
 * it must be attached only to buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoSortListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoSortListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedSort((Button) v);
    }
}
