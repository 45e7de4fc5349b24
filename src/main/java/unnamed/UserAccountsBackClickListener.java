/*
 * Back-button handler for the account page. A click finishes the host activity held in mActivity,
 * which closes the page.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserAccountsActivity;

public final class UserAccountsBackClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsBackClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
