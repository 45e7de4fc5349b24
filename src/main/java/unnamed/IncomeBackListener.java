/*
 * Closes the income screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserIncomeActivity;

public final class IncomeBackListener implements View.OnClickListener {
    final UserIncomeActivity activity;

    public IncomeBackListener(UserIncomeActivity userIncomeActivity) {
        this.activity = userIncomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
