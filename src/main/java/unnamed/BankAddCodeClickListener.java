/*
 * Click handler that requests a verification code for the number in the form's phone field,
 * through Api.getCode with bankAddCallback as the reply handler.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.BankAddActivity;

public final class BankAddCodeClickListener implements View.OnClickListener {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddCodeClickListener(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onClick(android.view.View v) {
	

		final String tel = BankAddActivity.getPhoneEdit(bankAddActivity).getText().toString();
		// An empty phone field gets a prompt instead of a request; no other check is made on the
		// number's format.
		if (tel.length() == 0) {
			bankAddActivity.showMessage("请重新登录");
		} else {
				
				new Api(bankAddActivity.bankAddCallback).getCode(tel,1);
			
			

		}
	}
}
