/*
 * Opens the address list screen from the account page. The intent is built on the activity's
 * mContext but started through the activity itself, so no new-task flag is needed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.user.UserAccountsActivity;

public final class UserAccountsAddressClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsAddressClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, AddressListActivity.class);
        this.activity.startActivity(intent);
    }
}
