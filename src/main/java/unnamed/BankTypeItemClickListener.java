/*
 * Click handler for one bank in the picker: it broadcasts the bank's id and name under the action
 * "zj360.bank.cateogry", which BankCategoryReceiver handles, then closes the picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.type.BankType;
import com.zj360.app.user.BankTypeAcivity;

public final class BankTypeItemClickListener implements View.OnClickListener {
	final BankTypeAcivity bankTypeActivity;
	private final BankType bankType;
	
	
	public BankTypeItemClickListener(BankTypeAcivity bankTypeActivity, BankType bankType) {
		super();
		this.bankTypeActivity = bankTypeActivity;
		this.bankType = bankType;
	}


	@Override
	public void onClick(View v) {
		final Intent intent = new Intent("zj360.bank.cateogry");
		// Setting the package limits delivery of the broadcast to receivers in this app.
		intent.setPackage(bankTypeActivity.getPackageName());
		intent.putExtra("bankid", bankType.id);
		intent.putExtra("bankname", bankType.bank_name);
		bankTypeActivity.sendBroadcast(intent);
		bankTypeActivity.finish();
	}
}
