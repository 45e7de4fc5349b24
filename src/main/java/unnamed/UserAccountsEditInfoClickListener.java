/*
 * Opens the profile edit screen from the account page. The explicit intent is built on mActivity
 * and started from it, and it carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserAccountsActivity;
import com.zj360.app.user.UserInfoEditActivity;

public final class UserAccountsEditInfoClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsEditInfoClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, UserInfoEditActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
