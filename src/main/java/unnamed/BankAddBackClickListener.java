/*
 * Click handler for the bank-card form's back button; it finishes the activity held in
 * bankAddActivity.mActivity rather than calling finish on bankAddActivity itself.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.BankAddActivity;

public final class BankAddBackClickListener implements View.OnClickListener {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddBackClickListener(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onClick(android.view.View v) {
		
		bankAddActivity.mActivity.finish();
	}
}
