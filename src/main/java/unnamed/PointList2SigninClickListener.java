/*
 * Sends a user from the second point list screen to the sign-in screen, hiding the filterLayout
 * prompt first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointList2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class PointList2SigninClickListener implements View.OnClickListener {
    public PointList2SigninClickListener(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.filterLayout.setVisibility(View.GONE);
        final Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        // The sign-in screen receives the extra type set to 1, and the list screen stays open
        // beneath it.
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }

    private final PointList2Activity activity;
}
