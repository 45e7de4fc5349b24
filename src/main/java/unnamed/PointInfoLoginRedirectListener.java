/*
 * Sign-in handler for the login hint on the goods page. It hides bottomLayout, then opens
 * UserSigninActivity with a type extra of 1, started from the goods activity itself rather than
 * mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.user.UserSigninActivity;

public final class PointInfoLoginRedirectListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoLoginRedirectListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomLayout.setVisibility(View.GONE);
        Intent login = new Intent(activity.mContext, UserSigninActivity.class);
        login.putExtra("type", 1);
        activity.startActivity(login);
    }
}
