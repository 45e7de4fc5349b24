/*
 * Sends a user from the point list screen to the sign-in screen, hiding sortLayout before it
 * leaves.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointListActivity;
import com.zj360.app.user.UserSigninActivity;

public final class PointListLoginClickListener implements View.OnClickListener {
    public PointListLoginClickListener(final PointListActivity pointListActivity) {
        activity = pointListActivity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.sortLayout.setVisibility(View.GONE);
        final Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        // The extra type is set to 1, the same value the second list screen's sign-in listener
        // sends, and the list screen stays open beneath.
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }

    final PointListActivity activity;
}
