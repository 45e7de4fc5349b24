/*
 * Click handler that closes the bank-type panel by setting the layout returned by
 * BankAddActivity.getBankTypeLayout to GONE; nothing else changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.BankAddActivity;

public final class BankAddHideClickListener implements View.OnClickListener {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddHideClickListener(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onClick(android.view.View v) {
		

		BankAddActivity.getBankTypeLayout(bankAddActivity).setVisibility(View.GONE);
	}
}
