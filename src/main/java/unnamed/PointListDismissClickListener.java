/*
 * Lets the point list screen close its sortLayout prompt without signing in. The login listener
 * runs the same hide step before it opens the sign-in screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointListActivity;

/**
 * Hides sortLayout, which the point listener shows for logged-out users.
 */
public final class PointListDismissClickListener implements View.OnClickListener {
    public PointListDismissClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.sortLayout.setVisibility(View.GONE);
    }

    private final PointListActivity activity;
}
