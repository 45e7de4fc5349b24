/*
 * Passes a sort button click on the second point list screen to selectedSort, together with the
 * clicked button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.point.PointList2Activity;

public final class PointList2SortClickListener implements View.OnClickListener {
    public PointList2SortClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        final String tag = this.activity.TAG;
        // The cast means this listener must be set only on Button views; any other view type
        // throws ClassCastException.
        final Button btn = (Button)v;
        this.activity.selectedSort(btn);
    }

    private final PointList2Activity activity;
}
