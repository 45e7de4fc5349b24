/*
 * Moves from the point info screen to the cart screen, hiding the action layout and then closing
 * the info screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointCartActivity;
import com.zj360.app.point.PointInfoActivity;

public final class PointInfoToCartClickListener implements View.OnClickListener {
    public PointInfoToCartClickListener(
            final PointInfoActivity pointInfoActivity) {
        activity = pointInfoActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Hides the action layout before leaving.
        this.activity.actionLayout.setVisibility(View.GONE);
        final Intent intent = new Intent(this.activity.mContext,
                PointCartActivity.class);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes the info screen off the back stack, so pressing back
        // in the cart does not return to it.
        this.activity.finish();
    }

    final PointInfoActivity activity;
}
