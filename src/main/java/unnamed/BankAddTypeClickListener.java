/*
 * Click handler that opens BankTypeAcivity so the user can pick a bank. The choice comes back by
 * broadcast to BankCategoryReceiver, not as an activity result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.BankAddActivity;
import com.zj360.app.user.BankTypeAcivity;

public final class BankAddTypeClickListener implements View.OnClickListener {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddTypeClickListener(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onClick(android.view.View v) {

		final Intent intent = new Intent(bankAddActivity.mContext, BankTypeAcivity.class);
		bankAddActivity.startActivity(intent);
	}
}
