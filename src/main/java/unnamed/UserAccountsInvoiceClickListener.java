/*
 * Opens the invoice list screen from the account page. The intent is built on mContext but started
 * through the activity itself, keeping it in the same task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.InvoiceActivity;
import com.zj360.app.user.UserAccountsActivity;

public final class UserAccountsInvoiceClickListener implements View.OnClickListener {
    final UserAccountsActivity activity;

    public UserAccountsInvoiceClickListener(UserAccountsActivity userAccountsActivity) {
        this.activity = userAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, InvoiceActivity.class);
        this.activity.startActivity(intent);
    }
}
