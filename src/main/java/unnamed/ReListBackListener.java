/*
 * Closes the ReList screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserReListActivity;

public final class ReListBackListener implements View.OnClickListener {
    final UserReListActivity activity;

    public ReListBackListener(UserReListActivity userReListActivity) {
        this.activity = userReListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
