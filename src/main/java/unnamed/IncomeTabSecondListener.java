/*
 * Selects the second of the income screen's three tabs: button 2 becomes selected, the other two
 * are cleared, and the earnings list reloads with type 2.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserIncomeActivity;

public final class IncomeTabSecondListener implements View.OnClickListener {
    final UserIncomeActivity activity;

    public IncomeTabSecondListener(UserIncomeActivity userIncomeActivity) {
        this.activity = userIncomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three are set explicitly, so exactly one tab is selected afterwards, whatever the
        // previous state.
        UserIncomeActivity.getTabButton1(this.activity).setSelected(false);
        UserIncomeActivity.getTabButton2(this.activity).setSelected(true);
        UserIncomeActivity.getTabButton3(this.activity).setSelected(false);
        UserIncomeActivity.getEarningsList(this.activity).refresh(2);
    }
}
