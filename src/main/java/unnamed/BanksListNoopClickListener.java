/*
 * Click handler that holds a BanksList reference and does nothing when clicked, so taps on its
 * view are absorbed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.BanksList;

public final class BanksListNoopClickListener implements View.OnClickListener {
    final BanksList banksList;

    public BanksListNoopClickListener(BanksList banksList) {
        this.banksList = banksList;
    }

    @Override
    public final void onClick(View view) {
    }
}
