/*
 * Opens the person list screen from the account page. The explicit intent passes the integer 10
 * under the "type" extra for that screen to read, and the current page stays open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.people.PersonListActivity;
import com.zj360.app.user.UserAccountsActivity;

public final class UserAccountsPersonListClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsPersonListClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, PersonListActivity.class);
        intent.putExtra("type", 10);
        this.activity.mActivity.startActivity(intent);
    }
}
