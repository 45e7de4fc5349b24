/*
 * Click handler that opens BankAddActivity. It uses the owning BanksList's hosting activity both
 * as the intent's context and as the activity that starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.BanksList;
import com.zj360.app.user.BankAddActivity;

public final class BankAddClickListener implements View.OnClickListener {
    final BanksList banksList;

    public BankAddClickListener(BanksList banksList) {
        this.banksList = banksList;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.banksList.mActivity, BankAddActivity.class);
        this.banksList.mActivity.startActivity(intent);
    }
}
