/*
 * Receives the bank picked in BankTypeAcivity, which BankTypeItemClickListener broadcasts, stores
 * it on the form and shows it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.user.BankAddActivity;

public final class BankCategoryReceiver extends BroadcastReceiver {
	final BankAddActivity bankAddActivity;
	
	
	public BankCategoryReceiver(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.bank.cateogry")) {
			// bankName holds the "bankid" extra and bankCode holds the "bankname" extra; the text
			// view shows bankCode, so the user sees the bank name.
			bankAddActivity.bankName = intent.getStringExtra("bankid");
			bankAddActivity.bankCode =  intent.getStringExtra("bankname");
			
			BankAddActivity.getBankNameView(bankAddActivity).setText(bankAddActivity.bankCode);
			
		}
	}
}
