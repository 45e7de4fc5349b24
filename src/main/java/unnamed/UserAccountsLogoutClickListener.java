/*
 * Logs the user out. It clears the stored token and phone preferences, broadcasts a user-out
 * action, opens the sign-in screen with type 1, and closes the account page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserAccountsActivity;
import com.zj360.app.user.UserSigninActivity;

public final class UserAccountsLogoutClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsLogoutClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The token is reset to an empty string, while the phone entry is set to null.
        this.activity.mApp.setPreference("local.zj360.token", "");
        this.activity.mApp.setPreference("local.zj360.phone", null);
        // The broadcast goes out before the sign-in screen starts, so other screens can react to
        // the logout first.
        this.activity.sendBroadcast("zj360.user.out");
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.mActivity.startActivity(intent);
        this.activity.finish();
    }
}
