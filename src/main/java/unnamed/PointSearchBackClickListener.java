/*
 * Closes the search screen by calling finish on it directly when the back control is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointSearchActivity;

public final class PointSearchBackClickListener implements View.OnClickListener {
    public PointSearchBackClickListener(final PointSearchActivity pointSearchActivity) {
        activity = pointSearchActivity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.finish();
    }

    final PointSearchActivity activity;
}
