/*
 * Selects the third of the income screen's three tabs: button 3 becomes selected, the other two
 * are cleared, and the earnings list reloads with type 3.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserIncomeActivity;

public final class IncomeTabThirdListener implements View.OnClickListener {
    final UserIncomeActivity activity;

    public IncomeTabThirdListener(UserIncomeActivity userIncomeActivity) {
        this.activity = userIncomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Button 3 is set first here, but all three are still written, so exactly one tab ends up
        // selected.
        UserIncomeActivity.getTabButton3(this.activity).setSelected(true);
        UserIncomeActivity.getTabButton1(this.activity).setSelected(false);
        UserIncomeActivity.getTabButton2(this.activity).setSelected(false);
        UserIncomeActivity.getEarningsList(this.activity).refresh(3);
    }
}
