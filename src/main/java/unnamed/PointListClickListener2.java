/*
 * Opens the user point list on every click without checking login state, unlike
 * LoggedPointListClickListener, which targets the same screen behind a login gate.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserPointListActivity;

public final class PointListClickListener2 implements View.OnClickListener {
    final TabMyActivity activity;

    public PointListClickListener2(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        // The tab's mActivity supplies both the intent's context and the startActivity call.
        intent.setClass(this.activity.mActivity, UserPointListActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
