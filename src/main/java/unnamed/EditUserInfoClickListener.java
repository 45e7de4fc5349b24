/*
 * Opens the user info edit screen on every click, with no login check, launching it from the tab
 * activity's mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserInfoEditActivity;

public final class EditUserInfoClickListener implements View.OnClickListener {
    final TabMyActivity activity;

    public EditUserInfoClickListener(final TabMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The target class is set after construction, and the same mActivity supplies both the
        // intent's context and the startActivity call.
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, UserInfoEditActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
