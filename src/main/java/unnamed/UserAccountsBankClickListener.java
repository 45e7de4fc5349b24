/*
 * Opens the bank card list screen from the account page. The intent is built on mContext and
 * started through the activity, so it joins the activity's own task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.MybanksActivity;
import com.zj360.app.user.UserAccountsActivity;

public final class UserAccountsBankClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsBankClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext,
                MybanksActivity.class);
        this.activity.startActivity(intent);
    }
}
